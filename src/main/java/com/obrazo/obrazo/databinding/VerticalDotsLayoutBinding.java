/*
 * Wraps the vertical dots layout, whose root is itself the only bound view. bind casts the root to
 * LinearLayout and stores it both as rootView and as view, and inflate creates the layout and
 * delegates to bind.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class VerticalDotsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout view;

  private VerticalDotsLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalDotsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalDotsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vertical_dots_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalDotsLayoutBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because there is no child lookup here that would otherwise
    // fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here; the field view is the same object as the root.
    LinearLayout view = (LinearLayout) rootView;

    return new VerticalDotsLayoutBinding((LinearLayout) rootView, view);
  }
}
