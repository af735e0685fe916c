/*
 * Connects SignupActivity to its form. Four EditText fields (name, email, phone and password) are
 * looked up optionally and stored on the activity, then the forgotPass, submit and login views are
 * wired to the methods of the same names. An optional field may be null if the layout omits it,
 * whereas each button is required and its absence throws. unbind nulls the fields, detaches the
 * three listeners and refuses a second call.
 */
package com.obrazo.obrazo.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

public final class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  /**
   * These button views are kept only so that unbind can remove their listeners.
   */
  private View view7f0a01e5;

  private View view7f0a0468;

  private View view7f0a026b;

  public SignupActivity_ViewBinding(SignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    // Field lookups come before the button wiring, so the fields are already set by the time any
    // click handler could first run.
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.emailRegistration = Utils.findOptionalViewAsType(source, R.id.emailRegistration, "field 'emailRegistration'", EditText.class);
    target.phone = Utils.findOptionalViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.passwordRegistration = Utils.findOptionalViewAsType(source, R.id.passwordRegistration, "field 'passwordRegistration'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgotPass, "method 'forgotPass'");
    view7f0a01e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view7f0a0468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    view7f0a026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    SignupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the EditText fields drops the activity's references to views of the torn-down
    // layout.
    target.name = null;
    target.emailRegistration = null;
    target.phone = null;
    target.passwordRegistration = null;

    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
    view7f0a0468.setOnClickListener(null);
    view7f0a0468 = null;
    view7f0a026b.setOnClickListener(null);
    view7f0a026b = null;
  }
}
