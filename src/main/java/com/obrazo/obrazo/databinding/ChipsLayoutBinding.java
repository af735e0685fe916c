/*
 * Binds the chips layout by inflating its resource and handing the root to bind. bind pulls out
 * the chip group and the title by ID and reuses the root ConstraintLayout as chipsView, so callers
 * work with typed fields. If a required child is absent, binding fails with an exception that
 * names its ID.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.chip.ChipGroup;

public final class ChipsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout chipsView;

  @NonNull
  public final AppCompatTextView title;

  private ChipsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull ConstraintLayout chipsView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipsView = chipsView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout root rather than the parent. When
   * attachToParent is true the root is then added to parent, which must not be null in that case.
   */
  @NonNull
  public static ChipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      // chipsView is the root cast to ConstraintLayout, so it is the same object that getRoot()
      // returns. A root of any other type throws ClassCastException here, before the title lookup
      // runs.
      ConstraintLayout chipsView = (ConstraintLayout) rootView;

      // The title ID comes from com.mukesh.R, not com.obrazo.obrazo.R. findViewById succeeds only
      // if a view in this layout carries that ID value.
      id = com.mukesh.R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ChipsLayoutBinding((ConstraintLayout) rootView, chipGroup, chipsView, title);
    }
    // Example: a layout with the chip group but no title reaches this line with id set to the
    // title ID. The exception message then names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
