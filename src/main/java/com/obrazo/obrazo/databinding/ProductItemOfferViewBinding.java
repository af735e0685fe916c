/*
 * Gives typed access to the offer product item layout: a LinearLayout root with an inner item
 * container, a product image, a price text and a name text. inflate builds the layout and hands
 * the root to bind. bind resolves the four views in order and either returns a complete binding or
 * throws NullPointerException naming the first missing id.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ProductItemOfferViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productname;

  private ProductItemOfferViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView productImage,
      @NonNull TextView productPrice, @NonNull TextView productname) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productname = productname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root.
    // Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_item_offer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemOfferViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id set to the id being searched, which the
    // code after the block reports.
    missingId: {
      id = R.id.itemView;
      LinearLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      // The resource id is product_price, while the field is productPrice. Renaming the id in the
      // layout must keep this lookup in step.
      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productname;
      TextView productname = rootView.findViewById(id);
      if (productname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. itemView is a separate LinearLayout
      // found by id inside it.
      return new ProductItemOfferViewBinding((LinearLayout) rootView, itemView, productImage,
          productPrice, productname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
