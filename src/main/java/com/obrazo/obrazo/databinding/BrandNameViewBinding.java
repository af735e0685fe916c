/*
 * Binds the brand name layout, a ConstraintLayout root with a logo image, a separator view and a
 * title text. Inflation adds the root to a parent only on request, then passes it to bind. bind
 * checks the three ids in order and throws on the first that is missing.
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

public final class BrandNameViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final View brandSeparator;

  @NonNull
  public final AppCompatTextView title;

  private BrandNameViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandLogo, @NonNull View brandSeparator,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandSeparator = brandSeparator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout params unless
    // attachToParent triggers addView.
    View root = inflater.inflate(R.layout.brand_name_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandNameViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.brandLogo;
      AppCompatImageView brandLogo = rootView.findViewById(id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brandSeparator;
      // Declared as a plain View, so any view type carrying this id is accepted.
      View brandSeparator = rootView.findViewById(id);
      if (brandSeparator == null) {
        break missingId;
      }

      id = com.mukesh.R.id.title;
      // The title lookup is typed as AppCompatTextView; a view with this id of an unrelated class
      // would fail the assignment with ClassCastException rather than the missing-view error.
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new BrandNameViewBinding((ConstraintLayout) rootView, brandLogo, brandSeparator,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
