/*
 * Gives typed access to the fifteen child views of the cart_view layout, whose root is a
 * MaterialCardView. inflate creates the tree from the layout resource and calls bind, which looks
 * up each id in field order and keeps them all in final public fields. If any view is missing,
 * bind builds no instance and throws a NullPointerException naming the first missing id. The field
 * types decide what each id must hold: counterView must be the click number picker library's
 * ClickNumberPickerView, while the separators accept any View.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import pl.polak.clicknumberpicker.ClickNumberPickerView;

public final class CartViewBinding implements ViewBinding {
  /**
   * The root card returned by getRoot. bind casts the root to this type, so the layout must use a
   * MaterialCardView as its root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addToWishListIcon;

  /**
   * The quantity picker from the click number picker library. Its lookup requires exactly that
   * class or a subclass under the counterView id.
   */
  @NonNull
  public final ClickNumberPickerView counterView;

  @NonNull
  public final MaterialButton deleteIcon;

  @NonNull
  public final ConstraintLayout itemView;

  /**
   * Declared as a plain ImageView, unlike productImage, so any ImageView subclass satisfies this
   * lookup.
   */
  @NonNull
  public final ImageView picksProductImg;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productOutOfStock;

  @NonNull
  public final AppCompatTextView qtyTitleCartItem;

  /**
   * Both separators are typed as View, so their lookups only check that the id is present, not
   * which class holds it.
   */
  @NonNull
  public final View separatorDownCartItem;

  @NonNull
  public final View separatorUpCartItem;

  @NonNull
  public final AppCompatTextView skuCart;

  @NonNull
  public final AppCompatTextView skuTitleCart;

  @NonNull
  public final ConstraintLayout skuTitleCartView;

  /**
   * Takes already-checked views; callers outside this class go through bind.
   */
  private CartViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addToWishListIcon, @NonNull ClickNumberPickerView counterView,
      @NonNull MaterialButton deleteIcon, @NonNull ConstraintLayout itemView,
      @NonNull ImageView picksProductImg, @NonNull AppCompatTextView price,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView productName,
      @NonNull AppCompatTextView productOutOfStock, @NonNull AppCompatTextView qtyTitleCartItem,
      @NonNull View separatorDownCartItem, @NonNull View separatorUpCartItem,
      @NonNull AppCompatTextView skuCart, @NonNull AppCompatTextView skuTitleCart,
      @NonNull ConstraintLayout skuTitleCartView) {
    this.rootView = rootView;
    this.addToWishListIcon = addToWishListIcon;
    this.counterView = counterView;
    this.deleteIcon = deleteIcon;
    this.itemView = itemView;
    this.picksProductImg = picksProductImg;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.productOutOfStock = productOutOfStock;
    this.qtyTitleCartItem = qtyTitleCartItem;
    this.separatorDownCartItem = separatorDownCartItem;
    this.separatorUpCartItem = separatorUpCartItem;
    this.skuCart = skuCart;
    this.skuTitleCart = skuTitleCart;
    this.skuTitleCartView = skuTitleCartView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent, so the layout gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false keeps the returned view as the card root while
    // still applying the parent's layout params.
    View root = inflater.inflate(R.layout.cart_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All fifteen lookups share this block. The first null result breaks out with id set to that
    // lookup, so later views are never searched and only that one id is reported.
    missingId: {
      id = R.id.addToWishListIcon;
      MaterialButton addToWishListIcon = rootView.findViewById(id);
      if (addToWishListIcon == null) {
        break missingId;
      }

      id = R.id.counterView;
      // A view of another class under this id causes ClassCastException on this assignment, before
      // the null check.
      ClickNumberPickerView counterView = rootView.findViewById(id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      MaterialButton deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.itemView;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.picksProductImg;
      ImageView picksProductImg = rootView.findViewById(id);
      if (picksProductImg == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productOutOfStock;
      AppCompatTextView productOutOfStock = rootView.findViewById(id);
      if (productOutOfStock == null) {
        break missingId;
      }

      id = R.id.qtyTitleCartItem;
      AppCompatTextView qtyTitleCartItem = rootView.findViewById(id);
      if (qtyTitleCartItem == null) {
        break missingId;
      }

      id = R.id.separatorDownCartItem;
      View separatorDownCartItem = rootView.findViewById(id);
      if (separatorDownCartItem == null) {
        break missingId;
      }

      id = R.id.separatorUpCartItem;
      View separatorUpCartItem = rootView.findViewById(id);
      if (separatorUpCartItem == null) {
        break missingId;
      }

      id = R.id.skuCart;
      AppCompatTextView skuCart = rootView.findViewById(id);
      if (skuCart == null) {
        break missingId;
      }

      id = R.id.skuTitleCart;
      AppCompatTextView skuTitleCart = rootView.findViewById(id);
      if (skuTitleCart == null) {
        break missingId;
      }

      id = R.id.skuTitleCartView;
      ConstraintLayout skuTitleCartView = rootView.findViewById(id);
      if (skuTitleCartView == null) {
        break missingId;
      }

      // Every view has been found at this point. The cast of the root to MaterialCardView is the
      // only remaining check that can fail.
      return new CartViewBinding((MaterialCardView) rootView, addToWishListIcon, counterView,
          deleteIcon, itemView, picksProductImg, price, productImage, productName,
          productOutOfStock, qtyTitleCartItem, separatorDownCartItem, separatorUpCartItem, skuCart,
          skuTitleCart, skuTitleCartView);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
