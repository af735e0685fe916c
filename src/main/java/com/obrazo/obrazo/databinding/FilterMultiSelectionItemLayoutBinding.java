/*
 * Wraps one row of the multi-selection filter, whose root is a ConstraintLayout holding one text
 * view. inflate builds the row and passes its root to bind, which casts the root and looks up the
 * text by id. Because the text view is the only lookup, it is the only view that bind can report
 * as missing.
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

/**
 * Holds one row of the multi-selection filter; filterMultiSelectionItem is the root.
 */
public final class FilterMultiSelectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterMultiSelectionItem;

  @NonNull
  public final AppCompatTextView filterTextView;

  private FilterMultiSelectionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterMultiSelectionItem, @NonNull AppCompatTextView filterTextView) {
    this.rootView = rootView;
    this.filterMultiSelectionItem = filterMultiSelectionItem;
    this.filterTextView = filterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMultiSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMultiSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps any parent's layout params without adding the row; the next line adds it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_multi_selection_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMultiSelectionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The row container is the root itself, so it is cast rather than looked up; a root that is
      // not a ConstraintLayout throws ClassCastException before filterTextView is checked.
      ConstraintLayout filterMultiSelectionItem = (ConstraintLayout) rootView;

      id = R.id.filterTextView;
      AppCompatTextView filterTextView = rootView.findViewById(id);
      if (filterTextView == null) {
        break missingId;
      }

      // The root goes in twice, as getRoot's value and as filterMultiSelectionItem, so both fields
      // refer to one view.
      return new FilterMultiSelectionItemLayoutBinding((ConstraintLayout) rootView,
          filterMultiSelectionItem, filterTextView);
    }
    // Reached only when filterTextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
