/*
 * Holds typed references to the sign-up screen's fields and actions: name, email, phone and
 * password inputs, a submit control, and login and forgot-password texts. inflate builds the tree
 * from activity_sign_up and calls bind, which looks up each of the seven views by id and throws
 * for the first one missing. The object holds no state beyond these references.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceEditText;
import com.obrazo.obrazo.widgets.AdvanceTextView;

/**
 * Input fields use the app's AdvanceEditText and the submit control uses AdvanceTextView, so code
 * that reads these fields must use those widget types.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvanceEditText emailRegistration;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final TextView login;

  @NonNull
  public final AdvanceEditText name;

  @NonNull
  public final AdvanceEditText passwordRegistration;

  @NonNull
  public final AdvanceEditText phone;

  @NonNull
  public final AdvanceTextView submit;

  /**
   * Reached only from bind after all seven lookups succeed, so none of these fields is null.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull AdvanceEditText emailRegistration, @NonNull TextView forgotPass,
      @NonNull TextView login, @NonNull AdvanceEditText name,
      @NonNull AdvanceEditText passwordRegistration, @NonNull AdvanceEditText phone,
      @NonNull AdvanceTextView submit) {
    this.rootView = rootView;
    this.emailRegistration = emailRegistration;
    this.forgotPass = forgotPass;
    this.login = login;
    this.name = name;
    this.passwordRegistration = passwordRegistration;
    this.phone = phone;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, which leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is handled by the explicit check that
    // follows.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the view that is missing.
    int id;
    missingId: {
      id = R.id.emailRegistration;
      AdvanceEditText emailRegistration = rootView.findViewById(id);
      if (emailRegistration == null) {
        break missingId;
      }

      id = R.id.forgotPass;
      TextView forgotPass = rootView.findViewById(id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.name;
      AdvanceEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.passwordRegistration;
      AdvanceEditText passwordRegistration = rootView.findViewById(id);
      if (passwordRegistration == null) {
        break missingId;
      }

      id = R.id.phone;
      AdvanceEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit;
      AdvanceTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, because getRoot returns that
      // type.
      return new ActivitySignUpBinding((LinearLayout) rootView, emailRegistration, forgotPass,
          login, name, passwordRegistration, phone, submit);
    }
    // Turns the failing id into its resource name for the exception message; views after the
    // failing one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
