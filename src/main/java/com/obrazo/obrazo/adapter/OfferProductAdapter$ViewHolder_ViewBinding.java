/*
 * Looks up the four views an offer product row needs inside the inflated row and stores them in
 * the holder's fields, keeping a reference to the holder so unbind can clear them later. Each
 * lookup is required, so a row layout missing one of these ids, or holding a view of another type,
 * throws here instead of leaving a field null.
 */
package com.obrazo.obrazo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

public class OfferProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfferProductAdapter.ViewHolder target;

  @UiThread
  public OfferProductAdapter$ViewHolder_ViewBinding(OfferProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", ImageView.class);
    target.productname = Utils.findRequiredViewAsType(source, R.id.productname, "field 'productname'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.itemView, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferProductAdapter.ViewHolder target = this.target;
    // Unbind works only once: the first call nulls the stored holder, so any later call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productname = null;
    target.productPrice = null;
    target.itemView = null;
  }
}
