/*
 * Binds shimmer_product_item_view, whose ConstraintLayout root must contain fifteen child views of
 * text, image, card, rating-bar and linear-layout types. bind looks up each one in a single fixed
 * sequence and builds the object only when all fifteen are found. The first miss stops the
 * sequence, and its id names the thrown exception. Both inflate paths end in bind.
 * ShimmerProductItemViewHomeBinding calls the same bind on an included copy of this layout, so the
 * same fifteen ids must be present there.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ShimmerProductItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final AppCompatImageView imgWishList;

  /**
   * The field is named itemView but is looked up under R.id.item_view; the field name and the
   * resource id are spelled differently.
   */
  @NonNull
  public final CardView itemView;

  @NonNull
  public final AppCompatTextView percentDiscount;

  @NonNull
  public final AppCompatImageView productColorWheel;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final LinearLayout productItemView;

  @NonNull
  public final AppCompatTextView productLabel;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productPriceFinal;

  @NonNull
  public final AppCompatTextView productSoldOut;

  /**
   * The lowercase name matches the resource id R.id.productname as it stands.
   */
  @NonNull
  public final AppCompatTextView productname;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final LinearLayout wishlistView;

  /**
   * Private, so instances come only from bind, which passes every argument only after its null
   * check succeeds.
   */
  private ShimmerProductItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView brandName, @NonNull AppCompatImageView imgWishList,
      @NonNull CardView itemView, @NonNull AppCompatTextView percentDiscount,
      @NonNull AppCompatImageView productColorWheel, @NonNull AppCompatImageView productImage,
      @NonNull LinearLayout productItemView, @NonNull AppCompatTextView productLabel,
      @NonNull AppCompatTextView productPrice, @NonNull AppCompatTextView productPriceFinal,
      @NonNull AppCompatTextView productSoldOut, @NonNull AppCompatTextView productname,
      @NonNull RatingBar ratingBar, @NonNull AppCompatTextView tvAddToCart,
      @NonNull LinearLayout wishlistView) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.imgWishList = imgWishList;
    this.itemView = itemView;
    this.percentDiscount = percentDiscount;
    this.productColorWheel = productColorWheel;
    this.productImage = productImage;
    this.productItemView = productItemView;
    this.productLabel = productLabel;
    this.productPrice = productPrice;
    this.productPriceFinal = productPriceFinal;
    this.productSoldOut = productSoldOut;
    this.productname = productname;
    this.ratingBar = ratingBar;
    this.tvAddToCart = tvAddToCart;
    this.wishlistView = wishlistView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so bind receives the ConstraintLayout root; inflating with
    // attach set would return the parent instead.
    View root = inflater.inflate(R.layout.shimmer_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written. For example, a layout missing both percentDiscount and
    // ratingBar reports percentDiscount, because it is checked earlier.
    missingId: {
      id = R.id.brandName;
      AppCompatTextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.imgWishList;
      AppCompatImageView imgWishList = rootView.findViewById(id);
      if (imgWishList == null) {
        break missingId;
      }

      // The resource id uses the underscore form item_view, unlike the camel-case field.
      id = R.id.item_view;
      CardView itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.percentDiscount;
      AppCompatTextView percentDiscount = rootView.findViewById(id);
      if (percentDiscount == null) {
        break missingId;
      }

      id = R.id.productColorWheel;
      AppCompatImageView productColorWheel = rootView.findViewById(id);
      if (productColorWheel == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productItemView;
      LinearLayout productItemView = rootView.findViewById(id);
      if (productItemView == null) {
        break missingId;
      }

      id = R.id.productLabel;
      AppCompatTextView productLabel = rootView.findViewById(id);
      if (productLabel == null) {
        break missingId;
      }

      id = R.id.productPrice;
      AppCompatTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productPriceFinal;
      AppCompatTextView productPriceFinal = rootView.findViewById(id);
      if (productPriceFinal == null) {
        break missingId;
      }

      id = R.id.productSoldOut;
      AppCompatTextView productSoldOut = rootView.findViewById(id);
      if (productSoldOut == null) {
        break missingId;
      }

      id = R.id.productname;
      AppCompatTextView productname = rootView.findViewById(id);
      if (productname == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // findViewById casts to the declared type at the assignment. A view of another type under
      // this id therefore throws ClassCastException here instead of the missing-view error.
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAddToCart;
      AppCompatTextView tvAddToCart = rootView.findViewById(id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.wishlistView;
      LinearLayout wishlistView = rootView.findViewById(id);
      if (wishlistView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many parameters share a type,
      // so swapping two of them would still compile but bind the wrong views.
      return new ShimmerProductItemViewBinding((ConstraintLayout) rootView, brandName, imgWishList,
          itemView, percentDiscount, productColorWheel, productImage, productItemView, productLabel,
          productPrice, productPriceFinal, productSoldOut, productname, ratingBar, tvAddToCart,
          wishlistView);
    }
    // Reached only through break, so id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
