/*
 * Looks up ReturnsHistoryActivity's list and toolbar and writes them into its fields. unbind nulls
 * both and can run once.
 */
package com.obrazo.obrazo.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

/**
 * Binds ReturnsHistoryActivity's optional list and required toolbar.
 */
public final class ReturnsHistoryActivity_ViewBinding implements Unbinder {
  private ReturnsHistoryActivity target;

  /**
   * Runs over the whole window, so the content view must already be set.
   */
  public ReturnsHistoryActivity_ViewBinding(ReturnsHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnsHistoryActivity_ViewBinding(ReturnsHistoryActivity target, View source) {
    this.target = target;

    // The list reuses id RVOrderHistory from the app's R and stays null if it is absent.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.RVOrderHistory, "field 'recyclerView'", RecyclerView.class);
    // The toolbar is required and its id comes from com.patloew.rxlocation.R. A missing one
    // throws.
    target.toolbar = Utils.findRequiredViewAsType(source, com.patloew.rxlocation.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ReturnsHistoryActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
