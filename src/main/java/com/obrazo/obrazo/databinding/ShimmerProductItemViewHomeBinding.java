/*
 * Binds shimmer_product_item_view_home, whose LinearLayout root includes a product item layout
 * under the id productView. bind finds that included root and delegates to
 * ShimmerProductItemViewBinding.bind, so all fifteen inner views must exist for this binding to be
 * built. Only a missing productView is reported from this class.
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

public final class ShimmerProductItemViewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding; inner views are reached as productView.brandName and the like.
   */
  @NonNull
  public final ShimmerProductItemViewBinding productView;

  private ShimmerProductItemViewHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerProductItemViewBinding productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProductItemViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerProductItemViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_product_item_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerProductItemViewHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productView;
      // Looked up as a plain View, because the nested bind casts it to the ConstraintLayout it
      // expects.
      View productView = rootView.findViewById(id);
      if (productView == null) {
        break missingId;
      }
      // A missing inner id throws from the nested bind and names that inner id, not productView.
      ShimmerProductItemViewBinding binding_productView = ShimmerProductItemViewBinding.bind(productView);

      // Casts the root to LinearLayout. Another root type throws ClassCastException.
      return new ShimmerProductItemViewHomeBinding((LinearLayout) rootView, binding_productView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
