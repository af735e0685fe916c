/*
 * Declares the data-binding contract for shipping_method_layout: five view fields and one bindable
 * ShippingMethodsItem variable. Callers set the item through setShippingMethodsItem, which the
 * concrete subclass implements to schedule a rebind, and read it back through the getter. The
 * inflate and bind factories come in pairs. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated variants, which resolve the layout by
 * R.layout.shipping_method_layout.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.placeOrder.function3.ShippingMethodsItem;

public abstract class ShippingMethodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View shippingItemClick;

  @NonNull
  public final RadioButton shippingMethodRadio;

  @NonNull
  public final TextView shippingMethodTitle;

  @NonNull
  public final View viewLine;

  /**
   * Holds the item last passed to setShippingMethodsItem and may be null. The bound title text
   * follows it only after the next binding pass runs.
   */
  @Bindable
  protected ShippingMethodsItem mShippingMethodsItem;

  protected ShippingMethodLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, View shippingItemClick,
      RadioButton shippingMethodRadio, TextView shippingMethodTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.shippingItemClick = shippingItemClick;
    this.shippingMethodRadio = shippingMethodRadio;
    this.shippingMethodTitle = shippingMethodTitle;
    this.viewLine = viewLine;
  }

  /**
   * ShippingMethodLayoutBindingImpl implements this: it stores the item, marks it dirty and
   * requests a rebind.
   */
  public abstract void setShippingMethodsItem(@Nullable ShippingMethodsItem shippingMethodsItem);

  @Nullable
  public ShippingMethodsItem getShippingMethodsItem() {
    // Returns the stored field directly. In this class and its subclass, only the setter assigns
    // it.
    return mShippingMethodsItem;
  }

  @NonNull
  public static ShippingMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal along with this layout id.
    return ViewDataBinding.<ShippingMethodLayoutBinding>inflateInternal(inflater, R.layout.shipping_method_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShippingMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ShippingMethodLayoutBinding>inflateInternal(inflater, R.layout.shipping_method_layout, null, false, component);
  }

  public static ShippingMethodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingMethodLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from shipping_method_layout.
    return (ShippingMethodLayoutBinding)bind(component, view, R.layout.shipping_method_layout);
  }
}
