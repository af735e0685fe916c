/*
 * Wraps an inflated order_product_image_layout so callers reach its image view as a typed field
 * instead of looking it up by id. Both inflate overloads end in bind, which finds the one required
 * view and fails at once if the layout lacks it. The root is cast to FrameLayout, so the layout's
 * root must be one.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

/**
 * Holds the image of one product in an order history row.
 */
public final class OrderProductImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView productImageOrderHistory;

  private OrderProductImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView productImageOrderHistory) {
    this.rootView = rootView;
    this.productImageOrderHistory = productImageOrderHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned root is the
    // layout's own root and not the parent. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.order_product_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to the shared error path below.
    // That path turns the id into its resource name for the exception message.
    missingId: {
      id = R.id.productImageOrderHistory;
      ImageView productImageOrderHistory = rootView.findViewById(id);
      if (productImageOrderHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new OrderProductImageLayoutBinding((FrameLayout) rootView, productImageOrderHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
