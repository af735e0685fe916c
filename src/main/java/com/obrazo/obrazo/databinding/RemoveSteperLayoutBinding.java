/*
 * Binds remove_steper_layout, a layout made of a single AppCompatImageButton that is returned both
 * as the root and as steperRemove. inflate always ends in bind, which does no id lookup: it
 * null-checks and casts the view it is given.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class RemoveSteperLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  @NonNull
  public final AppCompatImageButton steperRemove;

  private RemoveSteperLayoutBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton steperRemove) {
    this.rootView = rootView;
    this.steperRemove = steperRemove;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveSteperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveSteperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remove_steper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveSteperLayoutBinding bind(@NonNull View rootView) {
    // Without a findViewById call, this explicit check is what rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view is not an AppCompatImageButton, for example
    // a plain ImageButton.
    AppCompatImageButton steperRemove = (AppCompatImageButton) rootView;
    return new RemoveSteperLayoutBinding((AppCompatImageButton) rootView, steperRemove);
  }
}
