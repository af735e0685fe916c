/*
 * Finds NotificationActivity's toolbar and stores it in its field, then clears it on unbind. The
 * toolbar id is taken from com.patloew.rxlocation.R.
 */
package com.obrazo.obrazo.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.patloew.rxlocation.R;

/**
 * Binds NotificationActivity's required toolbar.
 */
public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * Must run after the activity's content view is set, because it searches the window's decor
   * view.
   */
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    // Throws if no Toolbar with this id exists in source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
