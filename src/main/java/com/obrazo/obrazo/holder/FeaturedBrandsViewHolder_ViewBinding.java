/*
 * Butter Knife binder that fills the holder's brandImage from the item view and clears it again on
 * unbind.
 */
package com.obrazo.obrazo.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

/**
 * Binds the holder's required brand image; all three brand layouts carry it.
 */
public final class FeaturedBrandsViewHolder_ViewBinding implements Unbinder {
  private FeaturedBrandsViewHolder target;

  public FeaturedBrandsViewHolder_ViewBinding(FeaturedBrandsViewHolder target, View source) {
    this.target = target;

    // Throws if source has no R.id.brandImage view or if that view is not an ImageView. The string
    // names the field in the error message.
    target.brandImage = Utils.findRequiredViewAsType(source, R.id.brandImage, "field 'brandImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeaturedBrandsViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandImage = null;
  }
}
