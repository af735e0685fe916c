/*
 * Wraps a country item row, giving typed fields for its check icon, flag image and title text.
 * inflate loads the layout resource detached, optionally adds it to a parent, and passes it to
 * bind. bind looks up the three children in a fixed order and casts the root to ConstraintLayout
 * only after all three are found.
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

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only path that creates a binding, and it does so only when all three
   * views are present.
   */
  private CountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull AppCompatImageView flag,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.flag = flag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView. The inflater itself is never
   * asked to attach.
   */
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run checkIcon, then flag, then title, and that order decides which ID a failure
   * reports.
   */
  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.checkIcon;
      AppCompatImageView checkIcon = rootView.findViewById(id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      // Unlike checkIcon and flag, title is resolved through the com.mukesh R class, so the
      // layout's title view must carry that ID value.
      id = com.mukesh.R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last. A non-ConstraintLayout root therefore throws
      // ClassCastException only when all children exist, and the missing-view exception takes
      // precedence otherwise.
      return new CountryItemBinding((ConstraintLayout) rootView, checkIcon, flag, title);
    }
    // Example: a root that has checkIcon but lacks flag breaks out with id equal to R.id.flag, and
    // the message names flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
