/*
 * Holds the data-binding object for the payment method row layout. It keeps the row's image, click
 * area, check box, title text and divider line, and the PaymentMethodItem currently bound to the
 * row. The static inflate overloads build the view tree from R.layout.payment_method_layout
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies setPaymentMethodItem, which stores the item and schedules the view update.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.PaymentMethodItem;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class PaymentMethodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View paymentItemClick;

  @NonNull
  public final MaterialCheckBox paymentMethodRadio;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected PaymentMethodItem mPaymentMethodItem;

  /**
   * The views arrive already located in the inflated tree, so each final view field is assigned
   * exactly once here. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected PaymentMethodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View paymentItemClick, MaterialCheckBox paymentMethodRadio,
      TextView paymentMethodTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.paymentItemClick = paymentItemClick;
    this.paymentMethodRadio = paymentMethodRadio;
    this.paymentMethodTitle = paymentMethodTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implementations accept null, store the item, and request a rebind rather than updating views
   * immediately.
   */
  public abstract void setPaymentMethodItem(@Nullable PaymentMethodItem paymentMethodItem);

  @Nullable
  public PaymentMethodItem getPaymentMethodItem() {
    return mPaymentMethodItem;
  }

  @NonNull
  public static PaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned binding's root is detached
    // from any parent.
    return ViewDataBinding.<PaymentMethodLayoutBinding>inflateInternal(inflater, R.layout.payment_method_layout, null, false, component);
  }

  @NonNull
  public static PaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With attachToRoot true, the inflated
    // layout is added to root.
    return ViewDataBinding.<PaymentMethodLayoutBinding>inflateInternal(inflater, R.layout.payment_method_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentMethodLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from payment_method_layout. The lookup is keyed by
    // that layout id.
    return (PaymentMethodLayoutBinding)bind(component, view, R.layout.payment_method_layout);
  }
}
