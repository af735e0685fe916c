/*
 * Gives typed access to the home product item layout: a LinearLayout root containing one included
 * product card. bind finds the include's root view by R.id.productView and delegates to
 * ProductItemViewBinding.bind. The result is a nested binding whose card views are reached through
 * productView.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ProductItemViewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductItemViewBinding productView;

  private ProductItemViewHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ProductItemViewBinding productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the layout root is returned. addView then
    // attaches it, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.product_item_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemViewHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productView;
      // Looked up as a plain View, because the included card's type is checked inside the nested
      // bind.
      View productView = rootView.findViewById(id);
      if (productView == null) {
        break missingId;
      }
      // If the included card lacks one of its own views, the nested bind throws its own
      // NullPointerException naming that inner id rather than productView.
      ProductItemViewBinding binding_productView = ProductItemViewBinding.bind(productView);

      // The cast assumes the layout root is a LinearLayout.
      return new ProductItemViewHomeBinding((LinearLayout) rootView, binding_productView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
