/*
 * Holds typed references to the views of the mobile-verification layout: a code entry field, a
 * verify button, a resend button with a countdown text view, and the icon, title and message
 * views. inflate creates the layout from R.layout.verify_mobile_layout and passes the root to
 * bind. bind finds all eight children by id and only then calls the private constructor. If any
 * child is absent, bind throws a NullPointerException naming the first one not found, so a partly
 * bound instance is never returned.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

public final class VerifyMobileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton resend;

  @NonNull
  public final EasyCountDownTextview resendTimer;

  @NonNull
  public final AppCompatTextView resendTitle;

  @NonNull
  public final MaterialButton verifyMobile;

  @NonNull
  public final TextInputEditText verifyMobileCode;

  @NonNull
  public final ImageView verifyMobileIcon;

  @NonNull
  public final AppCompatTextView verifyMobileMessage;

  @NonNull
  public final TextView verifyMobileTitle;

  private VerifyMobileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton resend, @NonNull EasyCountDownTextview resendTimer,
      @NonNull AppCompatTextView resendTitle, @NonNull MaterialButton verifyMobile,
      @NonNull TextInputEditText verifyMobileCode, @NonNull ImageView verifyMobileIcon,
      @NonNull AppCompatTextView verifyMobileMessage, @NonNull TextView verifyMobileTitle) {
    this.rootView = rootView;
    this.resend = resend;
    this.resendTimer = resendTimer;
    this.resendTitle = resendTitle;
    this.verifyMobile = verifyMobile;
    this.verifyMobileCode = verifyMobileCode;
    this.verifyMobileIcon = verifyMobileIcon;
    this.verifyMobileMessage = verifyMobileMessage;
    this.verifyMobileTitle = verifyMobileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyMobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument form with a null parent and false, giving a root that is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; if it is asked for, it happens on the next lines
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.verify_mobile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyMobileLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order only decides which id is reported when several views are missing: if both
      // resend and verifyMobile are absent, the message names resend.
      id = R.id.resend;
      AppCompatButton resend = rootView.findViewById(id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.resendTimer;
      EasyCountDownTextview resendTimer = rootView.findViewById(id);
      if (resendTimer == null) {
        break missingId;
      }

      id = R.id.resendTitle;
      AppCompatTextView resendTitle = rootView.findViewById(id);
      if (resendTitle == null) {
        break missingId;
      }

      id = R.id.verifyMobile;
      MaterialButton verifyMobile = rootView.findViewById(id);
      if (verifyMobile == null) {
        break missingId;
      }

      id = R.id.verifyMobileCode;
      TextInputEditText verifyMobileCode = rootView.findViewById(id);
      if (verifyMobileCode == null) {
        break missingId;
      }

      id = R.id.verifyMobileIcon;
      ImageView verifyMobileIcon = rootView.findViewById(id);
      if (verifyMobileIcon == null) {
        break missingId;
      }

      id = R.id.verifyMobileMessage;
      AppCompatTextView verifyMobileMessage = rootView.findViewById(id);
      if (verifyMobileMessage == null) {
        break missingId;
      }

      id = R.id.verifyMobileTitle;
      TextView verifyMobileTitle = rootView.findViewById(id);
      if (verifyMobileTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the type getRoot returns.
      return new VerifyMobileLayoutBinding((ConstraintLayout) rootView, resend, resendTimer,
          resendTitle, verifyMobile, verifyMobileCode, verifyMobileIcon, verifyMobileMessage,
          verifyMobileTitle);
    }
    // getResourceName gives the package-qualified name, in package:type/name form, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
