/*
 * Routes clicks on the shippingDate, shippingTime and done views of PaymentActivity to one method,
 * click, which gets the tapped view and must branch on it. Each view is required, and construction
 * throws on the first missing one, leaving earlier listeners attached. unbind removes all three
 * listeners and fails with IllegalStateException on a second call.
 */
package com.obrazo.obrazo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

public final class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * Held so that unbind can clear this view's listener; the next two fields serve the same
   * purpose.
   */
  private View view7f0a0414;

  private View view7f0a0419;

  private View view7f0a018b;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.shippingDate, "method 'click'");
    view7f0a0414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets click tell the date, time and done taps apart.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shippingTime, "method 'click'");
    view7f0a0419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done, "method 'click'");
    view7f0a018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listeners so that a repeat unbind hits the check above.
    this.target = null;

    view7f0a0414.setOnClickListener(null);
    view7f0a0414 = null;
    view7f0a0419.setOnClickListener(null);
    view7f0a0419 = null;
    view7f0a018b.setOnClickListener(null);
    view7f0a018b = null;
  }
}
