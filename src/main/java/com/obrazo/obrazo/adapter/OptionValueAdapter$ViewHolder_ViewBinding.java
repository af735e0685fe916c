/*
 * Finds the shade view and the tick image in an option value row and stores them in the holder.
 * Because both option value layouts go through this binding, each of them must contain both ids or
 * construction throws. Unbind clears both fields and the stored holder, so a second unbind throws.
 */
package com.obrazo.obrazo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;

public class OptionValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionValueAdapter.ViewHolder target;

  @UiThread
  public OptionValueAdapter$ViewHolder_ViewBinding(OptionValueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shadeView = Utils.findRequiredViewAsType(source, R.id.shadeView, "field 'shadeView'", AdvanceTextView.class);
    target.imageTick = Utils.findRequiredViewAsType(source, R.id.imageTick, "field 'imageTick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionValueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shadeView = null;
    target.imageTick = null;
  }
}
