/*
 * Binds the rate_dialog layout: a RelativeLayout root that also serves as dialogView, plus a
 * rating bar, an image, question and title texts, two separators and two Material buttons. bind
 * resolves the eight children in this order: rateBar, rateImage, rateQuestion, rateSeparator,
 * rateTitle, txtOkRate, txtcancelRate, viewSeparator. The first child not found ends the search
 * with a NullPointerException naming its id. Callers obtain the binding from inflate or bind, read
 * the public final fields, and use getRoot for the top view to place on screen.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final AppCompatImageView rateImage;

  @NonNull
  public final AppCompatTextView rateQuestion;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View rateSeparator;

  @NonNull
  public final AppCompatTextView rateTitle;

  @NonNull
  public final MaterialButton txtOkRate;

  @NonNull
  public final MaterialButton txtcancelRate;

  @NonNull
  public final View viewSeparator;

  private RateDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialogView,
      @NonNull RatingBar rateBar, @NonNull AppCompatImageView rateImage,
      @NonNull AppCompatTextView rateQuestion, @NonNull View rateSeparator,
      @NonNull AppCompatTextView rateTitle, @NonNull MaterialButton txtOkRate,
      @NonNull MaterialButton txtcancelRate, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.rateBar = rateBar;
    this.rateImage = rateImage;
    this.rateQuestion = rateQuestion;
    this.rateSeparator = rateSeparator;
    this.rateTitle = rateTitle;
    this.txtOkRate = txtOkRate;
    this.txtcancelRate = txtcancelRate;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, even though attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast happens before any id is recorded, so a root that is not a RelativeLayout fails
      // with a ClassCastException rather than the missing-view message.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      // From here on, each lookup updates id before it searches. For example, if rateTitle is
      // missing, id equals R.id.rateTitle when the block is left, and the four views before it
      // have already been found.
      id = R.id.rateBar;
      RatingBar rateBar = rootView.findViewById(R.id.rateBar);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rateImage;
      AppCompatImageView rateImage = rootView.findViewById(R.id.rateImage);
      if (rateImage == null) {
        break missingId;
      }

      id = R.id.rateQuestion;
      AppCompatTextView rateQuestion = rootView.findViewById(R.id.rateQuestion);
      if (rateQuestion == null) {
        break missingId;
      }

      id = R.id.rateSeparator;
      View rateSeparator = rootView.findViewById(R.id.rateSeparator);
      if (rateSeparator == null) {
        break missingId;
      }

      id = R.id.rateTitle;
      AppCompatTextView rateTitle = rootView.findViewById(R.id.rateTitle);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.txtOkRate;
      MaterialButton txtOkRate = rootView.findViewById(R.id.txtOkRate);
      if (txtOkRate == null) {
        break missingId;
      }

      id = R.id.txtcancelRate;
      MaterialButton txtcancelRate = rootView.findViewById(R.id.txtcancelRate);
      if (txtcancelRate == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = rootView.findViewById(R.id.viewSeparator);
      if (viewSeparator == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The root is passed once as
      // rootView and again as dialogView.
      return new RateDialogBinding((RelativeLayout) rootView, dialogView, rateBar, rateImage,
          rateQuestion, rateSeparator, rateTitle, txtOkRate, txtcancelRate, viewSeparator);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
