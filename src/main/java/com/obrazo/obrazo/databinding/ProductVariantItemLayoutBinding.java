/*
 * Gives typed access to the product variant item layout: a ConstraintLayout root containing a
 * card, an inner ConstraintLayout and a variant text. inflate builds the layout and passes the
 * root to bind. bind looks the three views up by id in order and throws NullPointerException
 * naming the first missing one.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ProductVariantItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final ConstraintLayout productItemView;

  @NonNull
  public final AppCompatTextView productVariantText;

  private ProductVariantItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemView, @NonNull ConstraintLayout productItemView,
      @NonNull AppCompatTextView productVariantText) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.productItemView = productItemView;
    this.productVariantText = productVariantText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariantItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariantItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root.
    // addView then attaches it when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.product_variant_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariantItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves the block with id holding the failing id, which is turned into a
    // resource name after it.
    missingId: {
      id = R.id.itemView;
      CardView itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.productItemView;
      // Unlike productConstrainView in ProductItemViewBinding, this inner ConstraintLayout is
      // found by id rather than being the root.
      ConstraintLayout productItemView = rootView.findViewById(id);
      if (productItemView == null) {
        break missingId;
      }

      id = R.id.productVariantText;
      AppCompatTextView productVariantText = rootView.findViewById(id);
      if (productVariantText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. All three views must already have
      // been found to reach this line.
      return new ProductVariantItemLayoutBinding((ConstraintLayout) rootView, itemView,
          productItemView, productVariantText);
    }
    // Example: if itemView and productItemView exist but productVariantText does not, id is
    // R.id.productVariantText and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
