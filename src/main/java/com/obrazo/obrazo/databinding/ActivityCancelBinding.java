/*
 * Declares the view fields for the activity_cancel layout as a data-binding base class: order
 * summary texts, coupon and loyalty rows, a product list, and a return form with a reason spinner,
 * comment box and cancel button. Instances are never built directly. The inflate and bind
 * overloads pass the layout id to ViewDataBinding, which creates the concrete subclass and hands
 * it the resolved views through the protected constructor. The non-deprecated overloads supply
 * DataBindingUtil's default binding component in place of an explicit one.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceEditText;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityCancelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayout couponView;

  @NonNull
  public final TextView lblListItem;

  @NonNull
  public final LinearLayout loyalityView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final AdvanceEditText returnComment;

  @NonNull
  public final LinearLayout returnView;

  @NonNull
  public final Spinner spnReasons;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCouponDiscount;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtLoyalityPoints;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtShippingCharges;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTotalProducts;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The views arrive already resolved by the subclass, and their order must match its call
   * exactly.
   */
  protected ActivityCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, LinearLayout couponView, TextView lblListItem,
      LinearLayout loyalityView, TextView orderDate, RecyclerView productList,
      AdvanceEditText returnComment, LinearLayout returnView, Spinner spnReasons, Toolbar toolbar,
      TextView txtCouponDiscount, TextView txtGrandTotal, TextView txtLoyalityPoints,
      TextView txtOrderId, TextView txtPaymentMode, TextView txtShippingCharges, TextView txtSubTotal,
      TextView txtTotalProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.couponView = couponView;
    this.lblListItem = lblListItem;
    this.loyalityView = loyalityView;
    this.orderDate = orderDate;
    this.productList = productList;
    this.returnComment = returnComment;
    this.returnView = returnView;
    this.spnReasons = spnReasons;
    this.toolbar = toolbar;
    this.txtCouponDiscount = txtCouponDiscount;
    this.txtGrandTotal = txtGrandTotal;
    this.txtLoyalityPoints = txtLoyalityPoints;
    this.txtOrderId = txtOrderId;
    this.txtPaymentMode = txtPaymentMode;
    this.txtShippingCharges = txtShippingCharges;
    this.txtSubTotal = txtSubTotal;
    this.txtTotalProducts = txtTotalProducts;
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cancel and creates the binding registered for
    // that layout. The cast holds only because that layout maps to a subclass of this type.
    return (ActivityCancelBinding)ViewDataBinding.<ActivityCancelBinding>inflateInternal(inflater, R.layout.activity_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places getRoot() into a hierarchy
    // itself.
    return (ActivityCancelBinding)ViewDataBinding.<ActivityCancelBinding>inflateInternal(inflater, R.layout.activity_cancel, null, false, component);
  }

  public static ActivityCancelBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class through the activity_cancel layout id. The view passed in is
    // expected to come from that layout.
    return (ActivityCancelBinding)bind(component, view, R.layout.activity_cancel);
  }
}
