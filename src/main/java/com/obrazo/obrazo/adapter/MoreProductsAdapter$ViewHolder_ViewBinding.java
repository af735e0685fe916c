/*
 * Connects the views of one product row to the fields of a MoreProductsAdapter.ViewHolder and
 * later releases them. The constructor looks up each view by id in source and stores it in the
 * matching field. unbind sets those fields back to null, and a binding can be unbound only once.
 */
package com.obrazo.obrazo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

public class MoreProductsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreProductsAdapter.ViewHolder target;

  public MoreProductsAdapter$ViewHolder_ViewBinding(MoreProductsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type, and the quoted field name is used in that message.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brandname, "field 'brandName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.productname = Utils.findRequiredViewAsType(source, R.id.productname, "field 'productname'", TextView.class);
    target.productPriceFinal = Utils.findRequiredViewAsType(source, R.id.productPriceFinal, "field 'productPriceFinal'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.tvAddToCart = Utils.findRequiredViewAsType(source, R.id.tv_add_to_cart, "field 'tvAddToCart'", TextView.class);
    target.productSoldOut = Utils.findRequiredViewAsType(source, R.id.tv_sold_out, "field 'productSoldOut'", TextView.class);
    target.imgWishList = Utils.findRequiredViewAsType(source, R.id.img_wishlist, "field 'imgWishList'", ImageView.class);
    // The CardView is stored in the holder's own itemView field, not the one inherited from
    // RecyclerView.ViewHolder.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", CardView.class);
  }

  @Override
  public void unbind() {
    MoreProductsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this binding no longer holds the
    // holder.
    this.target = null;

    target.productImage = null;
    target.brandName = null;
    target.ratingBar = null;
    target.productname = null;
    target.productPriceFinal = null;
    target.productPrice = null;
    target.tvAddToCart = null;
    target.productSoldOut = null;
    target.imgWishList = null;
    target.itemView = null;
  }
}
