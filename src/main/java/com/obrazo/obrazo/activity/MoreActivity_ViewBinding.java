/*
 * Looks up MoreActivity's toolbar, message text and list in a view tree and writes them into its
 * fields. unbind nulls them again and can run only once.
 */
package com.obrazo.obrazo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

/**
 * Binds MoreActivity's toolbar, message and list; the fields are nullable, so the lookups are optional.
 */
public final class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  /**
   * The decor view covers the whole window, so the content view must be set first.
   */
  public MoreActivity_ViewBinding(MoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    // Absent ids leave these fields null rather than throwing. The list uses id recyclerList,
    // while its field is named recyclerView.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.msgView = Utils.findOptionalViewAsType(source, R.id.msgView, "field 'msgView'", TextView.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerList, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.msgView = null;
    target.recyclerView = null;
  }
}
