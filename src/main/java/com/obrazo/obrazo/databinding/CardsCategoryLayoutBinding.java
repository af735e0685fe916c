/*
 * Binds the cards_category_layout layout to six typed child-view fields. Either inflate method
 * inflates the layout resource and hands the root to bind; bind can also take an existing tree.
 * bind runs the lookups in order and returns a fully populated instance, or throws
 * NullPointerException naming the first missing id. The name label is a VerticalTextView from the
 * material date-time picker library, so the view under that id must be of that class or a subclass
 * of it.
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
import com.wdullaer.materialdatetimepicker.VerticalTextView;

public final class CardsCategoryLayoutBinding implements ViewBinding {
  /**
   * Root layout behind getRoot. The child views below are all found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconShape;

  @NonNull
  public final View line;

  @NonNull
  public final VerticalTextView name;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private CardsCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView iconShape, @NonNull View line, @NonNull VerticalTextView name,
      @NonNull AppCompatTextView price) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.iconShape = iconShape;
    this.line = line;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout root rather than the parent,
    // which bind needs. The parent still provides layout params.
    View root = inflater.inflate(R.layout.cards_category_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsCategoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result jumps out of this block to the shared throw, so binding gives either all
    // six views or none.
    missingId: {
      id = R.id.card;
      ConstraintLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconShape;
      AppCompatImageView iconShape = rootView.findViewById(id);
      if (iconShape == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      // findViewById returns an unchecked generic type. A view of another class under this id
      // fails with ClassCastException on this assignment, not with the missing-view exception.
      VerticalTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws.
      return new CardsCategoryLayoutBinding((ConstraintLayout) rootView, card, icon, iconShape,
          line, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
