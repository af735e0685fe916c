/*
 * Connects a TimeSlotsAdapter.ViewHolder to its row: the constructor finds the TextView with id
 * timeSlots and stores it in the holder, and unbind clears that field and the link to the holder.
 */
package com.obrazo.obrazo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

public class TimeSlotsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeSlotsAdapter.ViewHolder target;

  @UiThread
  public TimeSlotsAdapter$ViewHolder_ViewBinding(TimeSlotsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.timeSlots = Utils.findRequiredViewAsType(source, R.id.timeSlots, "field 'timeSlots'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSlotsAdapter.ViewHolder target = this.target;
    // target is nulled below, so a second unbind ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeSlots = null;
  }
}
