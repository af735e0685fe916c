/*
 * Holds typed references to the password-reset screen: two password fields with their
 * TextInputLayout wrappers, the reset button, and a nested ToolbarViewBinding for the included
 * toolbar. inflate creates the activity_reset_password view tree and hands it to bind. bind looks
 * up each view by id in a fixed order. At the first absent view it stops and throws with that
 * view's resource name; otherwise it wraps the included toolbar view with ToolbarViewBinding.bind
 * and builds the holder.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are made only by bind, which rejects null lookups, so every view field is non-null
 * once a holder exists.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final MaterialButton reset;

  /**
   * Not a raw view: the included toolbar layout is exposed as its own binding, so its children are
   * reached through this field.
   */
  @NonNull
  public final ToolbarViewBinding toolbarViewLayout;

  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPassword,
      @NonNull TextInputLayout confirmPasswordTextInputLayout,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull MaterialButton reset, @NonNull ToolbarViewBinding toolbarViewLayout) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.password = password;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.reset = reset;
    this.toolbarViewLayout = toolbarViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if several views are absent, only the first one checked is
    // reported; confirmPassword is checked before the others.
    missingId: {
      TextInputEditText confirmPassword = rootView.findViewById(R.id.confirmPassword);
      if (confirmPassword == null) {
        id = R.id.confirmPassword;
        break missingId;
      }
      TextInputLayout confirmPasswordTextInputLayout = rootView.findViewById(R.id.confirmPasswordTextInputLayout);
      if (confirmPasswordTextInputLayout == null) {
        id = R.id.confirmPasswordTextInputLayout;
        break missingId;
      }
      TextInputEditText password = rootView.findViewById(R.id.password);
      if (password == null) {
        id = R.id.password;
        break missingId;
      }
      TextInputLayout passwordTextInputLayout = rootView.findViewById(R.id.passwordTextInputLayout);
      if (passwordTextInputLayout == null) {
        id = R.id.passwordTextInputLayout;
        break missingId;
      }
      MaterialButton reset = rootView.findViewById(R.id.reset);
      if (reset == null) {
        id = R.id.reset;
        break missingId;
      }
      // Looked up as a plain View because the included layout's root is bound in the next step
      // rather than cast.
      View toolbarViewLayout = rootView.findViewById(R.id.toolbarViewLayout);
      if (toolbarViewLayout == null) {
        id = R.id.toolbarViewLayout;
        break missingId;
      }
      // The included view is handed to ToolbarViewBinding.bind, and the resulting binding, not the
      // view, is stored in the holder.
      ToolbarViewBinding binding_toolbarViewLayout = ToolbarViewBinding.bind(toolbarViewLayout);

      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, confirmPassword,
          confirmPasswordTextInputLayout, password, passwordTextInputLayout, reset,
          binding_toolbarViewLayout);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null; the
    // exception thrown is a NullPointerException carrying that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
