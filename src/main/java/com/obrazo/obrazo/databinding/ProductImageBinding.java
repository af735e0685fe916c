/*
 * Gives typed access to the product image layout: a RelativeLayout root holding two image views, a
 * banner and a loader. inflate builds the layout and binds its root. bind finds both images by id
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ProductImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatImageView loaderImage;

  private ProductImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull AppCompatImageView loaderImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.loaderImage = loaderImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; addView then attaches it
    // when asked. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, bannerImage then loaderImage. Only the first missing view is
    // reported.
    missingId: {
      id = R.id.bannerImage;
      AppCompatImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.loaderImage;
      AppCompatImageView loaderImage = rootView.findViewById(id);
      if (loaderImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new ProductImageBinding((RelativeLayout) rootView, bannerImage, loaderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
