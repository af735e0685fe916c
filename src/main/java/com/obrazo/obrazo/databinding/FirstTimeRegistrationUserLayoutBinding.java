/*
 * Binds the first-time registration layout to typed fields covering twelve child views: four
 * guidelines, three buttons, four text views and a nested ConstraintLayout. Both inflate overloads
 * funnel into bind, so every instance is built from a view whose required children have all been
 * found. Lookups run in a fixed order and stop at the first missing view, which is reported by its
 * resource name in a NullPointerException. No state is shared beyond the final fields, which the
 * private constructor sets once.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances exist only through bind, which guarantees that every field below is non-null.
 */
public final class FirstTimeRegistrationUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final AppCompatTextView couponValidMessage;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton facebookLogin;

  @NonNull
  public final MaterialButton gPlusLogin;

  @NonNull
  public final AppCompatTextView loginMessage;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final ConstraintLayout socialView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView welcomeTextView;

  /**
   * Private so that construction goes through bind, where every argument has already been checked
   * against null.
   */
  private FirstTimeRegistrationUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton closeButton,
      @NonNull AppCompatTextView couponValidMessage, @NonNull Guideline endGuideline,
      @NonNull MaterialButton facebookLogin, @NonNull MaterialButton gPlusLogin,
      @NonNull AppCompatTextView loginMessage, @NonNull AppCompatTextView percentText,
      @NonNull ConstraintLayout socialView, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull AppCompatTextView welcomeTextView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.closeButton = closeButton;
    this.couponValidMessage = couponValidMessage;
    this.endGuideline = endGuideline;
    this.facebookLogin = facebookLogin;
    this.gPlusLogin = gPlusLogin;
    this.loginMessage = loginMessage;
    this.percentText = percentText;
    this.socialView = socialView;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstTimeRegistrationUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new view is not attached, and the layout parameters of its root element
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstTimeRegistrationUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that layout parameters are generated for it. Attach is false,
    // so the inflated root rather than the parent is returned. Attaching happens just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.first_time_registration_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstTimeRegistrationUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.couponValidMessage;
      AppCompatTextView couponValidMessage = rootView.findViewById(id);
      if (couponValidMessage == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.facebookLogin;
      MaterialButton facebookLogin = rootView.findViewById(id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.gPlusLogin;
      MaterialButton gPlusLogin = rootView.findViewById(id);
      if (gPlusLogin == null) {
        break missingId;
      }

      id = R.id.loginMessage;
      AppCompatTextView loginMessage = rootView.findViewById(id);
      if (loginMessage == null) {
        break missingId;
      }

      id = R.id.percentText;
      AppCompatTextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.socialView;
      // Unlike the screen's root, this nested container is found by id, so it may sit anywhere
      // among the root's descendants.
      ConstraintLayout socialView = rootView.findViewById(id);
      if (socialView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      AppCompatTextView welcomeTextView = rootView.findViewById(id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a missing child is reported
      // before a root of the wrong type could raise a ClassCastException.
      return new FirstTimeRegistrationUserLayoutBinding((ConstraintLayout) rootView, bottomGuideline,
          closeButton, couponValidMessage, endGuideline, facebookLogin, gPlusLogin, loginMessage,
          percentText, socialView, startGuideline, topGuideline, welcomeTextView);
    }
    // Reached only by a break, so id names the lookup that failed. For example, if closeButton is
    // absent, the message ends with the resource name of R.id.closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
