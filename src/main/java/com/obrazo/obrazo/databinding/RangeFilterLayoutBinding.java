/*
 * Binds range_filter_layout and exposes a price text view, a Material RangeSlider, a title text
 * view, and the root LinearLayout under two names. bind looks up the children in a fixed order
 * (priceRange, then priceRangeSlider, then title) and stops at the first missing one, throwing
 * with its resource name. rangeView needs no lookup because it is the root itself. Because inflate
 * always goes through bind, every field of an inflated binding is non-null.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.slider.RangeSlider;

public final class RangeFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView priceRange;

  @NonNull
  public final RangeSlider priceRangeSlider;

  /**
   * Refers to the same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout rangeView;

  @NonNull
  public final AppCompatTextView title;

  private RangeFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView priceRange, @NonNull RangeSlider priceRangeSlider,
      @NonNull LinearLayout rangeView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.priceRange = priceRange;
    this.priceRangeSlider = priceRangeSlider;
    this.rangeView = rangeView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.range_filter_layout, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeFilterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.priceRange;
      AppCompatTextView priceRange = rootView.findViewById(R.id.priceRange);
      if (priceRange == null) {
        break missingId;
      }

      id = R.id.priceRangeSlider;
      RangeSlider priceRangeSlider = rootView.findViewById(R.id.priceRangeSlider);
      if (priceRangeSlider == null) {
        break missingId;
      }

      // No id is recorded before this step because the root is cast directly. If the root is not a
      // LinearLayout, a ClassCastException results instead of the missing-view message.
      LinearLayout rangeView = (LinearLayout) rootView;

      // The title id comes from another package's R class, not from com.obrazo.obrazo.R.
      id = com.mukesh.R.id.title;
      AppCompatTextView title = rootView.findViewById(com.mukesh.R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as rangeView.
      return new RangeFilterLayoutBinding((LinearLayout) rootView, priceRange, priceRangeSlider,
          rangeView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
