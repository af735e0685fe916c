/*
 * Wires three add-new buttons of GuestShippingAddressActivity (secondAddNew, deliveryAddNew and
 * pickUpAddNew) to the single handler addNew. The tapped view is passed along so the activity can
 * tell which button fired. Each lookup is required, so a layout missing any of them throws during
 * binding. unbind clears all three listeners and rejects a second call.
 */
package com.obrazo.obrazo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

public final class GuestShippingAddressActivity_ViewBinding implements Unbinder {
  private GuestShippingAddressActivity target;

  /**
   * There is one field per wired button, kept only so that unbind can detach its listener.
   */
  private View view7f0a0413;

  private View view7f0a0154;

  private View view7f0a03ae;

  public GuestShippingAddressActivity_ViewBinding(GuestShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuestShippingAddressActivity_ViewBinding(final GuestShippingAddressActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.secondAddNew, "method 'addNew'");
    view7f0a0413 = view;
    // Because the listener is debounced, repeat taps that arrive before the main thread re-enables
    // clicks are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNew(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliveryAddNew, "method 'addNew'");
    view7f0a0154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNew(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pickUpAddNew, "method 'addNew'");
    view7f0a03ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNew(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuestShippingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the already-cleared check.
    this.target = null;

    view7f0a0413.setOnClickListener(null);
    view7f0a0413 = null;
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 = null;
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
  }
}
