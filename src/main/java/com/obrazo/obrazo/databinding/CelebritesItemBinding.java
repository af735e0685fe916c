/*
 * Binds the celebrites_item layout to three typed views: celebrityView, image and name. inflate
 * inflates the layout resource and calls bind, which looks up each id and returns an instance only
 * when all three are found. Otherwise bind throws a NullPointerException naming the first missing
 * id. The layout root must be a ConstraintLayout, which bind casts to for getRoot.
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
import com.google.android.material.card.MaterialCardView;

public final class CelebritesItemBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView celebrityView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  /**
   * bind is the only caller, and it passes views that have already been checked for null.
   */
  private CelebritesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView celebrityView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.celebrityView = celebrityView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CelebritesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CelebritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach stays false so that the layout root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.celebrites_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CelebritesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order celebrityView, image, name. The first null result breaks out with
    // its id, and the views after it are not searched.
    missingId: {
      id = R.id.celebrityView;
      MaterialCardView celebrityView = rootView.findViewById(id);
      if (celebrityView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // three lookups have succeeded.
      return new CelebritesItemBinding((ConstraintLayout) rootView, celebrityView, image, name);
    }
    // The integer id is resolved to its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
