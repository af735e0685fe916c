/*
 * Hooks the addNew and shipToThisAddress views of ShippingAddressActivity to the same addNew(View)
 * method, so both actions reach one handler that receives the tapped view. Both lookups are
 * required, and unbind detaches the two listeners once.
 */
package com.obrazo.obrazo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

public final class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  /**
   * Keeps the addNew view, and the next field keeps shipToThisAddress; both exist only for unbind.
   */
  private View view7f0a005b;

  private View view7f0a0413;

  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addNew, "method 'addNew'");
    view7f0a005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNew(p0);
      }
    });
    // Although this view is shipToThisAddress, its click goes to addNew, and the handler has only
    // the passed view to tell the two apart.
    view = Utils.findRequiredView(source, R.id.shipToThisAddress, "method 'addNew'");
    view7f0a0413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNew(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShippingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a005b.setOnClickListener(null);
    view7f0a005b = null;
    view7f0a0413.setOnClickListener(null);
    view7f0a0413 = null;
  }
}
