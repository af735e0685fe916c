/*
 * Wraps the add_steper_layout layout, whose root is itself the single AppCompatImageButton, so
 * bind needs no child lookup and only casts the root.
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

public final class AddSteperLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  @NonNull
  public final AppCompatImageButton steperAdd;

  private AddSteperLayoutBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton steperAdd) {
    this.rootView = rootView;
    this.steperAdd = steperAdd;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSteperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSteperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_steper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSteperLayoutBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one checks rootView explicitly. The casts below accept
    // null and would otherwise produce a binding whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // steperAdd and rootView are the same object. A root of any other type fails here with
    // ClassCastException.
    AppCompatImageButton steperAdd = (AppCompatImageButton) rootView;

    return new AddSteperLayoutBinding((AppCompatImageButton) rootView, steperAdd);
  }
}
