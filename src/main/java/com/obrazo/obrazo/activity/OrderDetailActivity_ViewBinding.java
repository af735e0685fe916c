/*
 * Wires the cancel, txtreturn and txtMessage views of OrderDetailActivity to its cancel(),
 * txtReturn() and txtMessage() methods, one debounced listener each; none of the handlers receives
 * the tapped view. All three lookups are required, so a layout lacking any of them throws during
 * construction, before the later listeners are set. unbind detaches the three listeners and throws
 * if called again.
 */
package com.obrazo.obrazo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

public final class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * These stored references exist only so that unbind can remove each listener later.
   */
  private View view7f0a00d9;

  private View view7f0a04f8;

  private View view7f0a04e1;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // view is reused for each lookup, and its value is copied into the matching field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view7f0a00d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtreturn, "method 'txtReturn'");
    view7f0a04f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMessage, "method 'txtMessage'");
    view7f0a04e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtMessage();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a00d9.setOnClickListener(null);
    view7f0a00d9 = null;
    view7f0a04f8.setOnClickListener(null);
    view7f0a04f8 = null;
    view7f0a04e1.setOnClickListener(null);
    view7f0a04e1 = null;
  }
}
