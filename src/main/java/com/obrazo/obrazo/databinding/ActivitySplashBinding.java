/*
 * Binds the activity_splash layout to typed fields. These are two loading images, a Lottie
 * animation view and two language buttons, all under a ConstraintLayout root. inflate builds the
 * tree and passes its root to bind, which looks up the five views in a fixed order and fails with
 * the id of the first one missing. Once built, the binding holds final references and does no
 * further lookups.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and set by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animatedLoading;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton arabicBtn;

  @NonNull
  public final MaterialButton englishBtn;

  @NonNull
  public final ImageView loadingSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animatedLoading, @NonNull LottieAnimationView animationView,
      @NonNull MaterialButton arabicBtn, @NonNull MaterialButton englishBtn,
      @NonNull ImageView loadingSplash) {
    this.rootView = rootView;
    this.animatedLoading = animatedLoading;
    this.animationView = animationView;
    this.arabicBtn = arabicBtn;
    this.englishBtn = englishBtn;
    this.loadingSplash = loadingSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps its return value the layout root rather than the parent.
    // The root is then added to the parent separately, and only when asked to; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup, so after a break it names the failing view. For
    // example, if animatedLoading and animation_view are found but arabicBtn is not, id is
    // R.id.arabicBtn, and englishBtn and loadingSplash are never looked up.
    missingId: {
      id = R.id.animatedLoading;
      AppCompatImageView animatedLoading = rootView.findViewById(id);
      if (animatedLoading == null) {
        break missingId;
      }

      // The id is snake_case while the field is animationView; an error message shows the id name,
      // animation_view.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.arabicBtn;
      MaterialButton arabicBtn = rootView.findViewById(id);
      if (arabicBtn == null) {
        break missingId;
      }

      id = R.id.englishBtn;
      MaterialButton englishBtn = rootView.findViewById(id);
      if (englishBtn == null) {
        break missingId;
      }

      id = R.id.loadingSplash;
      ImageView loadingSplash = rootView.findViewById(id);
      if (loadingSplash == null) {
        break missingId;
      }

      // The constructor receives the views in the same order they were looked up; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animatedLoading, animationView,
          arabicBtn, englishBtn, loadingSplash);
    }
    // The missing view's full resource name is appended to a fixed prefix, and the message is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
