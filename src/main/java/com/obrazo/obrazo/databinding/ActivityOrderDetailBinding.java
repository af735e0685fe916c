/*
 * Declares typed fields for each id-bearing view in the activity_order_detail layout on top of the
 * data binding base class. These cover the toolbar, scroll area, two recycler lists, order summary
 * text views, coupon and loyalty rows, and bottom buttons. The class cannot be built directly: the
 * static inflate and bind methods go through ViewDataBinding, which picks the concrete
 * implementation tied to the layout and fills these fields. Overloads without a component argument
 * use DataBindingUtil's default component, and the others pass a caller-supplied one through.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so a concrete subclass supplies the dirty-flag tracking and binding execution that the
 * base class calls.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RVOrderHistory;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final LinearLayout couponView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout loyalityView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final RecyclerView orderTrackRecyclerView;

  @NonNull
  public final AppCompatTextView productItemsCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCouponDiscount;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtLoyalityPoints;

  @NonNull
  public final MaterialButton txtMessage;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtShippingAddress;

  @NonNull
  public final TextView txtShippingCharges;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTotalProducts;

  @NonNull
  public final MaterialButton txtreturn;

  /**
   * Fields are set once here, in the order received. The caller must pass views matching the
   * parameter names, since the types alone do not tell the three LinearLayouts, or most TextViews,
   * apart. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RVOrderHistory, LinearLayout bottomButtons, MaterialButton cancel,
      LinearLayout couponView, TextView errorMessage, LinearLayout loyalityView,
      RelativeLayout mainView, TextView messageDate, NestedScrollView nestedScrollView,
      TextView orderDate, RecyclerView orderTrackRecyclerView, AppCompatTextView productItemsCount,
      Toolbar toolbar, TextView txtCouponDiscount, TextView txtGrandTotal,
      TextView txtLoyalityPoints, MaterialButton txtMessage, TextView txtOrderId,
      TextView txtPaymentMode, TextView txtShippingAddress, TextView txtShippingCharges,
      TextView txtSubTotal, TextView txtTotalProducts, MaterialButton txtreturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RVOrderHistory = RVOrderHistory;
    this.bottomButtons = bottomButtons;
    this.cancel = cancel;
    this.couponView = couponView;
    this.errorMessage = errorMessage;
    this.loyalityView = loyalityView;
    this.mainView = mainView;
    this.messageDate = messageDate;
    this.nestedScrollView = nestedScrollView;
    this.orderDate = orderDate;
    this.orderTrackRecyclerView = orderTrackRecyclerView;
    this.productItemsCount = productItemsCount;
    this.toolbar = toolbar;
    this.txtCouponDiscount = txtCouponDiscount;
    this.txtGrandTotal = txtGrandTotal;
    this.txtLoyalityPoints = txtLoyalityPoints;
    this.txtMessage = txtMessage;
    this.txtOrderId = txtOrderId;
    this.txtPaymentMode = txtPaymentMode;
    this.txtShippingAddress = txtShippingAddress;
    this.txtShippingCharges = txtShippingCharges;
    this.txtSubTotal = txtSubTotal;
    this.txtTotalProducts = txtTotalProducts;
    this.txtreturn = txtreturn;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, then delegates to the overload that
    // takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding class registered for that
    // layout id, so the result is the concrete subclass. With attachToRoot true the view is also
    // added to root.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the implementation by the layout id, and the cast holds only when
    // view was inflated from activity_order_detail.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
