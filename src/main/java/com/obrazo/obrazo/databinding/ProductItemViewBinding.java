/*
 * Gives typed access to the full product card layout: a ConstraintLayout root with brand, name,
 * label, price, final price, discount and sold-out texts, product and wishlist images, a color
 * wheel image, a rating bar, an add-to-cart text, and wrapper layouts. inflate builds
 * R.layout.product_item_view and passes the root to bind. bind resolves fifteen views by id in a
 * fixed order and uses the root itself for productConstrainView. The first missing view stops the
 * lookup and becomes the subject of a NullPointerException, so a caller gets either a complete
 * binding or none. ProductItemViewHomeBinding reuses this bind for an included copy of the layout.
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

public final class ProductItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final AppCompatImageView imgWishList;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final AppCompatTextView percentDiscount;

  @NonNull
  public final AppCompatImageView productColorWheel;

  /**
   * This is the root view itself, so it always refers to the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout productConstrainView;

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

  @NonNull
  public final AppCompatTextView productname;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvAddToCart;

  @NonNull
  public final LinearLayout wishlistView;

  private ProductItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView brandName, @NonNull AppCompatImageView imgWishList,
      @NonNull CardView itemView, @NonNull AppCompatTextView percentDiscount,
      @NonNull AppCompatImageView productColorWheel,
      @NonNull ConstraintLayout productConstrainView, @NonNull AppCompatImageView productImage,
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
    this.productConstrainView = productConstrainView;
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
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the layout root is returned. addView
    // attaches it only when attachToParent is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to the failing id, which is resolved to a name
    // after the block.
    missingId: {
      // Several resource ids use underscores, such as brand_name, img_wish_list,
      // product_color_wheel and product_price, while the fields are camel case. Each lookup has to
      // match the layout's actual id.
      id = R.id.brand_name;
      AppCompatTextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.img_wish_list;
      AppCompatImageView imgWishList = rootView.findViewById(id);
      if (imgWishList == null) {
        break missingId;
      }

      // In this layout itemView is a CardView. The same id is a LinearLayout in the offer layout
      // and a CardView in the variant layout.
      id = R.id.itemView;
      CardView itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.percentDiscount;
      AppCompatTextView percentDiscount = rootView.findViewById(id);
      if (percentDiscount == null) {
        break missingId;
      }

      id = R.id.product_color_wheel;
      AppCompatImageView productColorWheel = rootView.findViewById(id);
      if (productColorWheel == null) {
        break missingId;
      }

      // No lookup is needed, because the root is this view. This is the one view that cannot be
      // reported missing.
      ConstraintLayout productConstrainView = (ConstraintLayout) rootView;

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

      id = R.id.product_price;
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

      // The cast assumes the layout root is a ConstraintLayout. That also holds for a root reached
      // through an include in ProductItemViewHomeBinding.
      return new ProductItemViewBinding((ConstraintLayout) rootView, brandName, imgWishList,
          itemView, percentDiscount, productColorWheel, productConstrainView, productImage,
          productItemView, productLabel, productPrice, productPriceFinal, productSoldOut,
          productname, ratingBar, tvAddToCart, wishlistView);
    }
    // Example: if the layout lacked percentDiscount, the lookups for brand_name, img_wish_list and
    // itemView succeed, the fourth fails, and the message names percentDiscount's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
