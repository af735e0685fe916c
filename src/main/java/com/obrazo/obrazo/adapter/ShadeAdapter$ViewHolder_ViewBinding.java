/*
 * Connects a ShadeAdapter.ViewHolder to its row: the constructor finds the view with id shadeView
 * as an AdvanceTextView and stores it in the holder, and unbind clears that field and the link to
 * the holder.
 */
package com.obrazo.obrazo.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;

public class ShadeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShadeAdapter.ViewHolder target;

  @UiThread
  public ShadeAdapter$ViewHolder_ViewBinding(ShadeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shadeView = Utils.findRequiredViewAsType(source, R.id.shadeView, "field 'shadeView'", AdvanceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShadeAdapter.ViewHolder target = this.target;
    // Because target is nulled below, a second unbind ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadeView = null;
  }
}
