/*
 * Binds the beauty corner layout, a ConstraintLayout root with one ImageView, and exposes that
 * image as a typed field. The inflate overloads inflate the layout, attach it to the parent only
 * on request, then hand the root to bind. bind performs the single lookup and fails fast when the
 * id is absent.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class BeautyCornerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandImage;

  private BeautyCornerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView brandImage) {
    this.rootView = rootView;
    this.brandImage = brandImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyCornerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyCornerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view while still using the parent
    // for layout params; attachment is decided by the following branch.
    View root = inflater.inflate(R.layout.beauty_corner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyCornerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.brandImage;
      ImageView brandImage = rootView.findViewById(id);
      if (brandImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a layout whose root has another
      // type throws ClassCastException instead of the missing-view error.
      return new BeautyCornerViewBinding((ConstraintLayout) rootView, brandImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
