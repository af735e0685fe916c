/*
 * Declares the binding for activity_return_info: a toolbar field plus a bindable
 * ReturnInfoResponse that the layout's views read from. setReturnInfo is abstract so the concrete
 * subclass can record the new value and schedule a rebind, while getReturnInfo returns whatever
 * was last stored. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and pass the layout id to ViewDataBinding.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.returnData.ReturnInfoResponse;

public abstract class ActivityReturnInfoBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setReturnInfo; null until a value is set, and null is accepted.
   */
  @Bindable
  protected ReturnInfoResponse mReturnInfo;

  protected ActivityReturnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * In the subclass this also sets a dirty flag and requests a rebind, which assigning mReturnInfo
   * directly would skip.
   */
  public abstract void setReturnInfo(@Nullable ReturnInfoResponse ReturnInfo);

  @Nullable
  public ReturnInfoResponse getReturnInfo() {
    return mReturnInfo;
  }

  @NonNull
  public static ActivityReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnInfoBinding>inflateInternal(inflater, R.layout.activity_return_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReturnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReturnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the binding's root is returned unattached.
    return ViewDataBinding.<ActivityReturnInfoBinding>inflateInternal(inflater, R.layout.activity_return_info, null, false, component);
  }

  public static ActivityReturnInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id to this type.
    return (ActivityReturnInfoBinding)bind(component, view, R.layout.activity_return_info);
  }
}
