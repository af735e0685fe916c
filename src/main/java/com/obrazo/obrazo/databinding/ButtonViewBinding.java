/*
 * Binds a layout whose root is itself a MaterialButton, so no child lookup is needed and both
 * fields point at the same button. bind rejects a null root and casts it. A root of any other type
 * throws ClassCastException.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public final class ButtonViewBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton materialButtonView;

  private ButtonViewBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton materialButtonView) {
    this.rootView = rootView;
    this.materialButtonView = materialButtonView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, and addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonViewBinding bind(@NonNull View rootView) {
    // This is the only failure path with a null check: there is no child lookup, so a null root is
    // the one missing-view case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a MaterialButton;
    // materialButtonView and rootView end up as the same object.
    MaterialButton materialButtonView = (MaterialButton) rootView;

    return new ButtonViewBinding((MaterialButton) rootView, materialButtonView);
  }
}
