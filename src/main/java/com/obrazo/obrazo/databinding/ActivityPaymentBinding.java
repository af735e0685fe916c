/*
 * Holds typed references to the views of the activity_payment layout and offers static entry
 * points that create or attach such a binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_payment. The
 * shorter overloads fill in DataBindingUtil's default component. The concrete subclass supplies
 * the views through the protected constructor, and after that the final fields never change.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final AppCompatTextView bagTitle;

  @NonNull
  public final CheckBox chkRedeem;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final LinearLayout loyalityView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout paymentMethodView;

  @NonNull
  public final RecyclerView paymentMethodsRecycler;

  @NonNull
  public final LinearLayout shipDateTimeContainer;

  @NonNull
  public final LinearLayout shipMethodContainer;

  @NonNull
  public final AdvanceEditText shippingDate;

  @NonNull
  public final RecyclerView shippingMethodsRecycler;

  @NonNull
  public final AdvanceEditText shippingTime;

  @NonNull
  public final RecyclerView timeSlots;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView totalRecycler;

  @NonNull
  public final CheckBox walletCheckBox;

  @NonNull
  public final LinearLayout walletMethodView;

  @NonNull
  public final MaterialCheckBox walletPaymentCheckBox;

  @NonNull
  public final LinearLayout walletView;

  /**
   * Each argument is stored in the field of the same name, so the caller must pass the views in
   * exactly this parameter order. The subclass does this by casting entries of its mapped bindings
   * array. For neighbours of the same type, such as the TextView pair address and name, a swap
   * would still compile but would point each field at the other widget.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, AppCompatTextView bagTitle, CheckBox chkRedeem, MaterialButton done,
      LinearLayout loyalityView, TextView name, LinearLayout paymentMethodView,
      RecyclerView paymentMethodsRecycler, LinearLayout shipDateTimeContainer,
      LinearLayout shipMethodContainer, AdvanceEditText shippingDate,
      RecyclerView shippingMethodsRecycler, AdvanceEditText shippingTime, RecyclerView timeSlots,
      Toolbar toolbar, RecyclerView totalRecycler, CheckBox walletCheckBox,
      LinearLayout walletMethodView, MaterialCheckBox walletPaymentCheckBox,
      LinearLayout walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bagTitle = bagTitle;
    this.chkRedeem = chkRedeem;
    this.done = done;
    this.loyalityView = loyalityView;
    this.name = name;
    this.paymentMethodView = paymentMethodView;
    this.paymentMethodsRecycler = paymentMethodsRecycler;
    this.shipDateTimeContainer = shipDateTimeContainer;
    this.shipMethodContainer = shipMethodContainer;
    this.shippingDate = shippingDate;
    this.shippingMethodsRecycler = shippingMethodsRecycler;
    this.shippingTime = shippingTime;
    this.timeSlots = timeSlots;
    this.toolbar = toolbar;
    this.totalRecycler = totalRecycler;
    this.walletCheckBox = walletCheckBox;
    this.walletMethodView = walletMethodView;
    this.walletPaymentCheckBox = walletPaymentCheckBox;
    this.walletView = walletView;
  }

  /**
   * Inflates activity_payment under the given parent using the default binding component. With
   * attachToRoot true the new layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view has no layout parameters
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the deprecated overload assumes the view
   * came from activity_payment, because ViewDataBinding.bind is given that layout id to pick the
   * binding class.
   */
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
