package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;

/**
 * Data binding base for view_all_layout, exposing its single button. Instances come from
 * inflateInternal or bind, which pick the concrete subclass for the layout.
 */
public abstract class ViewAllLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton viewAllBtn;

  protected ViewAllLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton viewAllBtn) {
    // _localFieldCount sets how many observable fields the superclass tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAllBtn = viewAllBtn;
  }

  @NonNull
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_all_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllLayoutBinding>inflateInternal(inflater, R.layout.view_all_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_all_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAllLayoutBinding>inflateInternal(inflater, R.layout.view_all_layout, null, false, component);
  }

  /**
   * Binds an existing view tree that must come from view_all_layout, using the default component.
   */
  public static ViewAllLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewAllLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is checked against view_all_layout before the result is
    // cast.
    return (ViewAllLayoutBinding)bind(component, view, R.layout.view_all_layout);
  }
}
