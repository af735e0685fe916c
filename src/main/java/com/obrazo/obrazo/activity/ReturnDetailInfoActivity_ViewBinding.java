/*
 * Finds ReturnDetailInfoActivity's toolbar and clears it again on unbind. The id comes from
 * com.patloew.rxlocation.R.
 */
package com.obrazo.obrazo.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.patloew.rxlocation.R;

/**
 * Binds ReturnDetailInfoActivity's required toolbar.
 */
public final class ReturnDetailInfoActivity_ViewBinding implements Unbinder {
  private ReturnDetailInfoActivity target;

  /**
   * The decor view must already contain the toolbar, so the content view has to be set first.
   */
  public ReturnDetailInfoActivity_ViewBinding(ReturnDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnDetailInfoActivity_ViewBinding(ReturnDetailInfoActivity target, View source) {
    this.target = target;

    // A missing toolbar, or a view of another type, throws at once.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ReturnDetailInfoActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
