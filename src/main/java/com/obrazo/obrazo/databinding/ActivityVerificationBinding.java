/*
 * Binds the activity_verification layout. It holds a phone-entry area with a flag image, a
 * country-code button, a phone text input and its enclosing input layout, plus a toolbar, a title
 * and a floating submit button, all under a CoordinatorLayout root. inflate produces the tree and
 * delegates to bind. bind searches for the eight views in a fixed order and throws, naming the id,
 * at the first one not found.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityVerificationBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final ConstraintLayout mobileView;

  @NonNull
  public final AppCompatButton registrationCountryCode;

  /**
   * The edit field and its TextInputLayout wrapper come from separate ids and are kept as two
   * fields.
   */
  @NonNull
  public final TextInputEditText registrationPhone;

  @NonNull
  public final TextInputLayout registrationPhoneLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FloatingActionButton verificationSubmit;

  @NonNull
  public final AppCompatTextView verificationTitle;

  private ActivityVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView flag, @NonNull ConstraintLayout mobileView,
      @NonNull AppCompatButton registrationCountryCode, @NonNull TextInputEditText registrationPhone,
      @NonNull TextInputLayout registrationPhoneLayout, @NonNull Toolbar toolbar,
      @NonNull FloatingActionButton verificationSubmit, @NonNull AppCompatTextView verificationTitle) {
    this.rootView = rootView;
    this.flag = flag;
    this.mobileView = mobileView;
    this.registrationCountryCode = registrationCountryCode;
    this.registrationPhone = registrationPhone;
    this.registrationPhoneLayout = registrationPhoneLayout;
    this.toolbar = toolbar;
    this.verificationSubmit = verificationSubmit;
    this.verificationTitle = verificationTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps its return value the layout root for bind; when
    // requested, the root is added to parent afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the failing lookup. For example, if flag and mobileView are found
    // but registration_country_code is not, the message names that id and the five later lookups
    // are skipped.
    missingId: {
      id = R.id.flag;
      AppCompatImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.mobileView;
      ConstraintLayout mobileView = rootView.findViewById(id);
      if (mobileView == null) {
        break missingId;
      }

      // Several ids here are snake_case while their fields are camelCase; error messages use the
      // id name, such as registration_country_code.
      id = R.id.registration_country_code;
      AppCompatButton registrationCountryCode = rootView.findViewById(id);
      if (registrationCountryCode == null) {
        break missingId;
      }

      id = R.id.registration_phone;
      TextInputEditText registrationPhone = rootView.findViewById(id);
      if (registrationPhone == null) {
        break missingId;
      }

      id = R.id.registrationPhoneLayout;
      TextInputLayout registrationPhoneLayout = rootView.findViewById(id);
      if (registrationPhoneLayout == null) {
        break missingId;
      }

      // The toolbar id comes from com.patloew.rxlocation.R rather than this package's R.
      id = com.patloew.rxlocation.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verification_submit;
      FloatingActionButton verificationSubmit = rootView.findViewById(id);
      if (verificationSubmit == null) {
        break missingId;
      }

      id = R.id.verificationTitle;
      AppCompatTextView verificationTitle = rootView.findViewById(id);
      if (verificationTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new ActivityVerificationBinding((CoordinatorLayout) rootView, flag, mobileView,
          registrationCountryCode, registrationPhone, registrationPhoneLayout, toolbar,
          verificationSubmit, verificationTitle);
    }
    // Builds the error text from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
