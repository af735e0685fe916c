/*
 * Binding for the fragment_face_ar layout, whose FrameLayout root has no required child views, so
 * it keeps only the root and returns it from getRoot.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class FragmentFaceArBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFaceArBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the layout's own top view; when
    // attachToParent is true, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_face_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceArBinding bind(@NonNull View rootView) {
    // Explicit null check, because with no child lookups nothing else would reject a null root
    // before the cast, which would let the null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFaceArBinding((FrameLayout) rootView);
  }
}
