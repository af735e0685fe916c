/*
 * Looks up OrderHistoryActivity's order list, toolbar and empty-state image, and writes them into
 * its fields. unbind nulls them and works only once per binding.
 */
package com.obrazo.obrazo.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

/**
 * Binds OrderHistoryActivity's list, toolbar and empty image; the fields are nullable, so the lookups are optional.
 */
public final class OrderHistoryActivity_ViewBinding implements Unbinder {
  private OrderHistoryActivity target;

  /**
   * Searches the activity's whole window, so setContentView has to come first.
   */
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
    this.target = target;

    // Each lookup is optional, so an absent id leaves its field null and the activity must check
    // before use. The list's id is RVOrderHistory.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.RVOrderHistory, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noData = Utils.findOptionalViewAsType(source, R.id.noData, "field 'noData'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderHistoryActivity target = this.target;
    // Clearing target before the fields makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.noData = null;
  }
}
