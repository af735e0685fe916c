/*
 * Binds shimmer_product_list_layout, whose root is a ScrollView, without looking up any child by
 * id. bind only checks for null and casts the root, so rootView and itemView are the same object.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ShimmerProductListLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same object as rootView, produced by the cast in bind.
   */
  @NonNull
  public final ScrollView itemView;

  private ShimmerProductListLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProductListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerProductListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_product_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerProductListLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView throws ClassCastException here.
    ScrollView itemView = (ScrollView) rootView;

    return new ShimmerProductListLayoutBinding((ScrollView) rootView, itemView);
  }
}
