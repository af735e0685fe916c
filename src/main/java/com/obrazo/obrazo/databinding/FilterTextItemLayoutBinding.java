/*
 * Wraps one inflated filter-row layout and keeps direct references to its root and six child
 * views, so callers avoid repeated lookups. Both inflate overloads end in bind, and callers with
 * an already inflated view can call bind directly. bind finds every required view and throws if
 * any is absent. The root must itself be a ConstraintLayout, because it is cast directly.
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

public final class FilterTextItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout filterTextItem;

  @NonNull
  public final AppCompatTextView filterTextView;

  @NonNull
  public final AppCompatImageView nextArrow;

  @NonNull
  public final AppCompatImageView selectedDotItem;

  @NonNull
  public final AppCompatTextView selectedFilterTextView;

  private FilterTextItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout filterTextItem, @NonNull AppCompatTextView filterTextView,
      @NonNull AppCompatImageView nextArrow, @NonNull AppCompatImageView selectedDotItem,
      @NonNull AppCompatTextView selectedFilterTextView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.filterTextItem = filterTextItem;
    this.filterTextView = filterTextView;
    this.nextArrow = nextArrow;
    this.selectedDotItem = selectedDotItem;
    this.selectedFilterTextView = selectedFilterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, so bind receives the right view. Attaching is then done by hand just below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.filter_text_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTextItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // The row container is the root itself rather than a child, so filterTextItem and rootView
      // end up as the same object. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout filterTextItem = (ConstraintLayout) rootView;

      id = R.id.filterTextView;
      AppCompatTextView filterTextView = rootView.findViewById(id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      AppCompatImageView nextArrow = rootView.findViewById(id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.selectedDotItem;
      AppCompatImageView selectedDotItem = rootView.findViewById(id);
      if (selectedDotItem == null) {
        break missingId;
      }

      id = R.id.selectedFilterTextView;
      AppCompatTextView selectedFilterTextView = rootView.findViewById(id);
      if (selectedFilterTextView == null) {
        break missingId;
      }

      return new FilterTextItemLayoutBinding((ConstraintLayout) rootView, bottomLine,
          filterTextItem, filterTextView, nextArrow, selectedDotItem, selectedFilterTextView);
    }
    // Reached only by a break, so id still holds the lookup that came back null, and its resource
    // name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
