/*
 * Gives typed access to the four required children of the activity_no_internet layout, an image
 * view and three text views, under a ConstraintLayout root. inflate creates the tree and calls
 * bind. bind fetches each child by id in a fixed order and stops at the first one that is absent.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loading;

  @NonNull
  public final AppCompatTextView noInternet;

  @NonNull
  public final AppCompatTextView oh;

  @NonNull
  public final AppCompatTextView tryAgain;

  private ActivityNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loading, @NonNull AppCompatTextView noInternet,
      @NonNull AppCompatTextView oh, @NonNull AppCompatTextView tryAgain) {
    this.rootView = rootView;
    this.loading = loading;
    this.noInternet = noInternet;
    this.oh = oh;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If inflate attached the view itself it would return the parent instead of the new view, so
    // attaching is done here by hand and bind always receives this layout's root.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. For example, if loading and noInternet are found but
    // oh is not, id still holds the oh id when the block is left, and the exception names that
    // view.
    int id;
    missingId: {
      id = R.id.loading;
      AppCompatImageView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.noInternet;
      AppCompatTextView noInternet = rootView.findViewById(R.id.noInternet);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.oh;
      AppCompatTextView oh = rootView.findViewById(R.id.oh);
      if (oh == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      AppCompatTextView tryAgain = rootView.findViewById(R.id.tryAgain);
      if (tryAgain == null) {
        break missingId;
      }

      return new ActivityNoInternetBinding((ConstraintLayout) rootView, loading, noInternet, oh,
          tryAgain);
    }
    // Reached only through a break, so one exception reports a single absent view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
