/*
 * Maps the adapter_view_order_history layout, a LinearLayout row, onto six typed fields: texts for
 * date, id, status and total, an arrow image, and a nested RecyclerView. The inflate overloads
 * create the row and forward it to bind, the only place an instance is constructed. bind looks up
 * each id in turn and throws on the first one missing, so a returned holder never has an
 * unresolved field.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class AdapterViewOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final TextView orderDate;

  /**
   * This holder only exposes the nested list; any adapter or layout manager must be set on it by
   * the caller.
   */
  @NonNull
  public final RecyclerView productImagesList;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final TextView txtTotalAmount;

  private AdapterViewOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull TextView orderDate,
      @NonNull RecyclerView productImagesList, @NonNull TextView txtOrderId,
      @NonNull AppCompatTextView txtStatus, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.orderDate = orderDate;
    this.productImagesList = productImagesList;
    this.txtOrderId = txtOrderId;
    this.txtStatus = txtStatus;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so its root layout params from XML are not resolved and
    // the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding to the parent stays explicit below;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_view_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewOrderHistoryBinding bind(@NonNull View rootView) {
    // Lookups run in the order arrow, orderDate, productImagesList, txtOrderId, txtStatus,
    // txtTotalAmount. id holds the current one, so a layout missing txtStatus and txtTotalAmount
    // reports txtStatus.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.productImagesList;
      RecyclerView productImagesList = rootView.findViewById(id);
      if (productImagesList == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = rootView.findViewById(id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      // txtStatus must be an AppCompatTextView at runtime, or the implicit cast from findViewById
      // throws ClassCastException.
      AppCompatTextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a LinearLayout.
      return new AdapterViewOrderHistoryBinding((LinearLayout) rootView, arrow, orderDate,
          productImagesList, txtOrderId, txtStatus, txtTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
