/*
 * Wraps the activity_video layout root as a ConstraintLayout and exposes no child views, because
 * bind looks nothing up by id. inflate builds the tree and passes its root to bind, which only
 * checks for null and casts.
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

import java.util.Objects;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so it returns the layout root; attaching happens
    // here only on request, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null argument would produce a
    // binding whose getRoot returns null. Instead, a null argument throws NullPointerException
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new ActivityVideoBinding((ConstraintLayout) rootView);
  }
}
