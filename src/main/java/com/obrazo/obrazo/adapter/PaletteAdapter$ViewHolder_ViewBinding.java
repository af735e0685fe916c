/*
 * Finds the shade view in a palette row and stores it in the holder; unbind nulls that field and
 * the held reference.
 */
package com.obrazo.obrazo.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;

public class PaletteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaletteAdapter.ViewHolder target;

  @UiThread
  public PaletteAdapter$ViewHolder_ViewBinding(PaletteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shadeView = Utils.findRequiredViewAsType(source, R.id.shadeView, "field 'shadeView'", AdvanceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaletteAdapter.ViewHolder target = this.target;
    // Once cleared, the holder reference is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadeView = null;
  }
}
