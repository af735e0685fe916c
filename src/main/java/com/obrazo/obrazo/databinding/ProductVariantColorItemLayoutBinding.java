/*
 * Gives typed access to the variant color circle layout: a ConstraintLayout root that also serves
 * as circleColorItem, holding one image view. inflate builds the layout and binds its root. bind
 * needs only one id lookup and throws NullPointerException if that image is absent.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ProductVariantColorItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout circleColorItem;

  @NonNull
  public final AppCompatImageView colorCircleItem;

  private ProductVariantColorItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout circleColorItem, @NonNull AppCompatImageView colorCircleItem) {
    this.rootView = rootView;
    this.circleColorItem = circleColorItem;
    this.colorCircleItem = colorCircleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariantColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariantColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the layout root is returned. addView
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.product_variant_color_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariantColorItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as circleColorItem without a lookup, so this field and getRoot() always
      // return the same object.
      ConstraintLayout circleColorItem = (ConstraintLayout) rootView;

      id = R.id.colorCircleItem;
      AppCompatImageView colorCircleItem = rootView.findViewById(id);
      if (colorCircleItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout already fails at the earlier cast with
      // ClassCastException.
      return new ProductVariantColorItemLayoutBinding((ConstraintLayout) rootView, circleColorItem,
          colorCircleItem);
    }
    // colorCircleItem is the only lookup that can fail, so the message always names
    // R.id.colorCircleItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
