/*
 * Wraps shimmer_home_layout, whose root is a VeilLayout from the androidveil library, and gives
 * typed access to its inner scroll view and linear layout. bind finds the two children by id, then
 * reuses the root itself as the veilLayout field, so rootView and veilLayout are one object. A
 * missing child ends in a NullPointerException naming its id. A root that is not a VeilLayout
 * fails with a ClassCastException.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.skydoves.androidveil.VeilLayout;

public final class ShimmerHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final VeilLayout rootView;

  @NonNull
  public final LinearLayoutCompat shimmerLinearLayoutCompat;

  @NonNull
  public final NestedScrollView shimmerScrollView;

  /**
   * Holds the same instance as rootView, exposed under its own name next to getRoot.
   */
  @NonNull
  public final VeilLayout veilLayout;

  private ShimmerHomeLayoutBinding(@NonNull VeilLayout rootView,
      @NonNull LinearLayoutCompat shimmerLinearLayoutCompat,
      @NonNull NestedScrollView shimmerScrollView, @NonNull VeilLayout veilLayout) {
    this.rootView = rootView;
    this.shimmerLinearLayoutCompat = shimmerLinearLayoutCompat;
    this.shimmerScrollView = shimmerScrollView;
    this.veilLayout = veilLayout;
  }

  @Override
  @NonNull
  public VeilLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so bind always receives the VeilLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.shimmer_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. The first lookup that returns null leaves id at that view's id
    // for the error message below.
    missingId: {
      id = R.id.shimmerLinearLayoutCompat;
      LinearLayoutCompat shimmerLinearLayoutCompat = rootView.findViewById(id);
      if (shimmerLinearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.shimmerScrollView;
      NestedScrollView shimmerScrollView = rootView.findViewById(id);
      if (shimmerScrollView == null) {
        break missingId;
      }

      // The root view itself is the veil layout
      VeilLayout veilLayout2 = (VeilLayout) rootView;

      // The root goes in twice, as rootView and as veilLayout.
      return new ShimmerHomeLayoutBinding((VeilLayout) rootView, shimmerLinearLayoutCompat,
          shimmerScrollView, veilLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
