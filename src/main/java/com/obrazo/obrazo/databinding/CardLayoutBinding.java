/*
 * Gives typed access to the views of the card_layout layout. inflate builds the view tree from
 * that layout resource and passes its root to bind, which looks up seven child views by id and
 * stores them in final fields. bind can also be called on a tree that is already inflated. Every
 * view is checked once, before the constructor runs, so each public field is non-null afterwards.
 * The first id that cannot be found stops binding with a NullPointerException that names that id.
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

public final class CardLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is kept private, while the child
   * views are public.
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
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final MaterialCardView view;

  /**
   * Private, so instances come only from bind, which has already checked every view. The
   * constructor itself checks nothing.
   */
  private CardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconShape, @NonNull View line,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView price,
      @NonNull MaterialCardView view) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.iconShape = iconShape;
    this.line = line;
    this.name = name;
    this.price = price;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. This lets the inflater read layout params
    // from the parent without adding the view. With attach set to true, inflate would return the
    // parent instead of the layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.card_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below, with id still holding the id that failed.
    // Lookups run in field order, so when several views are absent only the first one in this
    // order is reported.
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
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.view;
      MaterialCardView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new CardLayoutBinding((ConstraintLayout) rootView, card, icon, iconShape, line, name,
          price, view);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
