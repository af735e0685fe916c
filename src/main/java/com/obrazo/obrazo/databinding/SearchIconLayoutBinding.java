/*
 * Binds the search_icon_layout resource to a typed object that exposes its searchBtn constraint
 * layout through the data-binding runtime instead of plain view lookup. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. Every bind overload casts what the
 * base bind returns for an already inflated view. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;

/**
 * Abstract: the data-binding runtime supplies the concrete instance, keyed on
 * R.layout.search_icon_layout, so only the view field and the factories are declared here.
 */
public abstract class SearchIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchBtn;

  protected SearchIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static SearchIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so every inflation with a parent goes through the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchIconLayoutBinding>inflateInternal(inflater, R.layout.search_icon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<SearchIconLayoutBinding>inflateInternal(inflater, R.layout.search_icon_layout, null, false, component);
  }

  public static SearchIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_icon_layout, because the base bind is
    // asked for a binding of that layout id.
    return (SearchIconLayoutBinding)bind(component, view, R.layout.search_icon_layout);
  }
}
