/*
 * Gathers the return screen's views into one holder under a LinearLayout root: the return button,
 * order date, product list, toolbar and six order-summary text views. inflate builds the
 * activity_return layout and delegates to bind, which resolves all ten ids in turn. The first id
 * that findViewById cannot resolve stops the search and is reported by name in a
 * NullPointerException. Otherwise the views are passed, in the same order, to the private
 * constructor.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Fields are final and set only through the private constructor, so a holder's views never change
 * after bind.
 */
public final class ActivityReturnBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnReturn;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The six summary TextViews are declared and looked up in alphabetical order, with txtGrandTotal
   * first among them.
   */
  @NonNull
  public final TextView txtGrandTotal;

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
   * Parameter order matches bind's return statement; adding a view means changing this signature,
   * the lookup sequence and that call together.
   */
  private ActivityReturnBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnReturn,
      @NonNull TextView orderDate, @NonNull RecyclerView productList, @NonNull Toolbar toolbar,
      @NonNull TextView txtGrandTotal, @NonNull TextView txtOrderId,
      @NonNull TextView txtPaymentMode, @NonNull TextView txtShippingCharges,
      @NonNull TextView txtSubTotal, @NonNull TextView txtTotalProducts) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.orderDate = orderDate;
    this.productList = productList;
    this.toolbar = toolbar;
    this.txtGrandTotal = txtGrandTotal;
    this.txtOrderId = txtOrderId;
    this.txtPaymentMode = txtPaymentMode;
    this.txtShippingCharges = txtShippingCharges;
    this.txtSubTotal = txtSubTotal;
    this.txtTotalProducts = txtTotalProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the inflated layout's top view.
    return rootView;
  }

  @NonNull
  public static ActivityReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent; the result is detached, and the caller attaches its root, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_return, parent, false);
    if (attachToParent) {
      // parent must be non-null here; it may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches rootView's subtree; a missing view breaks out with its id so the code
    // after the block can report it.
    missingId: {
      MaterialButton btnReturn = rootView.findViewById(R.id.btnReturn);
      if (btnReturn == null) {
        id = R.id.btnReturn;
        break missingId;
      }
      TextView orderDate = rootView.findViewById(R.id.orderDate);
      if (orderDate == null) {
        id = R.id.orderDate;
        break missingId;
      }
      RecyclerView productList = rootView.findViewById(R.id.productList);
      if (productList == null) {
        id = R.id.productList;
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView txtGrandTotal = rootView.findViewById(R.id.txtGrandTotal);
      if (txtGrandTotal == null) {
        id = R.id.txtGrandTotal;
        break missingId;
      }
      TextView txtOrderId = rootView.findViewById(R.id.txtOrderId);
      if (txtOrderId == null) {
        id = R.id.txtOrderId;
        break missingId;
      }
      TextView txtPaymentMode = rootView.findViewById(R.id.txtPaymentMode);
      if (txtPaymentMode == null) {
        id = R.id.txtPaymentMode;
        break missingId;
      }
      TextView txtShippingCharges = rootView.findViewById(R.id.txtShippingCharges);
      if (txtShippingCharges == null) {
        id = R.id.txtShippingCharges;
        break missingId;
      }
      TextView txtSubTotal = rootView.findViewById(R.id.txtSubTotal);
      if (txtSubTotal == null) {
        id = R.id.txtSubTotal;
        break missingId;
      }
      TextView txtTotalProducts = rootView.findViewById(R.id.txtTotalProducts);
      if (txtTotalProducts == null) {
        id = R.id.txtTotalProducts;
        break missingId;
      }
      // Reached only when all ten lookups succeeded.
      return new ActivityReturnBinding((LinearLayout) rootView, btnReturn, orderDate, productList,
          toolbar, txtGrandTotal, txtOrderId, txtPaymentMode, txtShippingCharges, txtSubTotal,
          txtTotalProducts);
    }
    // For example, if the layout lacked txtSubTotal, the eight earlier lookups would succeed and
    // the message would end with id/txtSubTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
