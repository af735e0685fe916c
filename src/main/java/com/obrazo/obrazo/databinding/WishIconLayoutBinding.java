/*
 * Base binding type for wish_icon_layout, exposing the button container, the count text and the
 * dot as public final fields. Every inflate and bind overload goes through the data binding
 * library with R.layout.wish_icon_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The library builds the concrete subclass, and that
 * subclass fills the fields through this constructor.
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
import com.obrazo.obrazo.widgets.AdvanceTextView;

/**
 * Data-binding base for wish_icon_layout, the wishlist button with its count and dot; included in
 * bell_cart_view.
 */
public abstract class WishIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout wishBtn;

  @NonNull
  public final AdvanceTextView wishCount;

  @NonNull
  public final View wishDot;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * WishIconLayoutBindingImpl passes 0.
   */
  protected WishIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout wishBtn, AdvanceTextView wishCount, View wishDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wishBtn = wishBtn;
    this.wishCount = wishCount;
    this.wishDot = wishDot;
  }

  @NonNull
  public static WishIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the explicit
    // type argument types the result as this class.
    return ViewDataBinding.<WishIconLayoutBinding>inflateInternal(inflater, R.layout.wish_icon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WishIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WishIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<WishIconLayoutBinding>inflateInternal(inflater, R.layout.wish_icon_layout, null, false, component);
  }

  public static WishIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WishIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated wish_icon_layout; the binding found for it is cast to
    // this type.
    return (WishIconLayoutBinding)bind(component, view, R.layout.wish_icon_layout);
  }
}
