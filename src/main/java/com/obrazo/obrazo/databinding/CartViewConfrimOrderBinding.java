/*
 * Binds the cart_view_confrim_order layout. inflate inflates the layout resource and calls bind,
 * which looks up six child views by id and returns an instance holding them. itemView is not
 * looked up: it is the root itself, so it and getRoot return the same ConstraintLayout. A missing
 * id ends bind with a NullPointerException naming that id. Because the root cast comes first, a
 * root of the wrong type fails with ClassCastException before any lookup runs.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class CartViewConfrimOrderBinding implements ViewBinding {
  /**
   * The root ConstraintLayout. itemView holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productModel;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * Declared as TextView, so the layout may put a TextView or any subclass of it, such as
   * AppCompatTextView, under this id.
   */
  @NonNull
  public final TextView quantity;

  /**
   * Also typed as TextView, with the same freedom of view class as quantity.
   */
  @NonNull
  public final TextView tvStock;

  /**
   * Private constructor, called by bind only after every lookup has passed.
   */
  private CartViewConfrimOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView price,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView productModel,
      @NonNull AppCompatTextView productName, @NonNull TextView quantity,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.price = price;
    this.productImage = productImage;
    this.productModel = productModel;
    this.productName = productName;
    this.quantity = quantity;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartViewConfrimOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartViewConfrimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root, which bind expects; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.cart_view_confrim_order, parent, false);
    // A null parent combined with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartViewConfrimOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so this cast needs no id. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // From here on, lookups run in field order. The first null result breaks out to the throw
      // below with its id.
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

      id = R.id.productModel;
      AppCompatTextView productModel = rootView.findViewById(id);
      if (productModel == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = rootView.findViewById(id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. It is the same object as itemView.
      return new CartViewConfrimOrderBinding((ConstraintLayout) rootView, itemView, price,
          productImage, productModel, productName, quantity, tvStock);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
