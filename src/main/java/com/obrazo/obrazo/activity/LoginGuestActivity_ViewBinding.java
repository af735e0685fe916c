/*
 * Binds the login and guest buttons of LoginGuestActivity to the activity's login() and guest()
 * methods through debounced click listeners. Both views are required, so binding throws if either
 * is missing from the layout. unbind removes both listeners and can run only once.
 */
package com.obrazo.obrazo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

public final class LoginGuestActivity_ViewBinding implements Unbinder {
  private LoginGuestActivity target;

  /**
   * Kept so that unbind can detach the login button's listener; the next field does the same for
   * the guest button.
   */
  private View view7f0a026b;

  private View view7f0a0200;

  public LoginGuestActivity_ViewBinding(LoginGuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginGuestActivity_ViewBinding(final LoginGuestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    view7f0a026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.guest, "method 'guest'");
    view7f0a0200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guest();
      }
    });
  }

  @Override
  public void unbind() {
    LoginGuestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the listeners are detached marks the binding as spent, even if a later
    // step throws.
    this.target = null;

    view7f0a026b.setOnClickListener(null);
    view7f0a026b = null;
    view7f0a0200.setOnClickListener(null);
    view7f0a0200 = null;
  }
}
