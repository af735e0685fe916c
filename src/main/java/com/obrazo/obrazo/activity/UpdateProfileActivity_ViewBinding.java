/*
 * Assigns the four profile EditTexts and the toolbar of UpdateProfileActivity from the layout, all
 * by optional lookup, so any absent view leaves its field null instead of failing. No click
 * handlers are wired, so unbind only nulls the five fields and rejects a second call.
 */
package com.obrazo.obrazo.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;

public final class UpdateProfileActivity_ViewBinding implements Unbinder {
  private UpdateProfileActivity target;

  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit source view, so the binding can run against any view tree that contains
   * these ids; the one-argument form uses the window's decor view.
   */
  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target, View source) {
    this.target = target;

    target.firstName = Utils.findOptionalViewAsType(source, R.id.ETFirstName, "field 'firstName'", EditText.class);
    target.lastName = Utils.findOptionalViewAsType(source, R.id.ETLastName, "field 'lastName'", EditText.class);
    target.email = Utils.findOptionalViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.phoneNumber = Utils.findOptionalViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    target.toolbar = Utils.findOptionalViewAsType(source, com.patloew.rxlocation.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UpdateProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.phoneNumber = null;
    target.toolbar = null;
  }
}
