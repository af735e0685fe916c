/*
 * Gives callers typed access to the character span item layout's end line view, name text view and
 * root container, in place of repeated lookups. Both inflate methods load the layout resource and
 * pass its root to bind. bind finds each required child by ID, treats the root itself as tagItem
 * and builds the binding. bind can also wrap a view that was inflated elsewhere.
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

public final class CharacterSpanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View endLine;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ConstraintLayout tagItem;

  /**
   * The constructor is private, so an instance exists only after bind has found every required
   * child.
   */
  private CharacterSpanItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View endLine, @NonNull AppCompatTextView name,
      @NonNull ConstraintLayout tagItem) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.name = name;
    this.tagItem = tagItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharacterSpanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added by hand, so bind always receives the
   * layout's own root. If attachToParent is true, parent must be non-null, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static CharacterSpanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.character_span_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharacterSpanItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.endLine;
      View endLine = rootView.findViewById(id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // tagItem is the root view itself, not a child found by ID, so tagItem and getRoot() return
      // the same object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tagItem = (ConstraintLayout) rootView;

      return new CharacterSpanItemLayoutBinding((ConstraintLayout) rootView, endLine, name,
          tagItem);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. If endLine
    // and name are both missing, only endLine is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
