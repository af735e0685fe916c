/*
 * Gives typed access to the product color item layout: a ConstraintLayout root holding an image
 * and a name text. inflate builds the layout and passes its root to bind. bind looks each required
 * view up by id. If one is absent, it throws NullPointerException naming the first missing id
 * rather than returning a partial binding.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class ProductColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView productColorItem;

  @NonNull
  public final AppCompatTextView productColorName;

  private ProductColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView productColorItem, @NonNull AppCompatTextView productColorName) {
    this.rootView = rootView;
    this.productColorItem = productColorItem;
    this.productColorName = productColorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and with no parent the inflater has no parent to derive the root's
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout's own root rather than
    // the parent; addView does the attaching. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.product_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductColorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. The code after the
    // block turns that id into a resource name for the message.
    missingId: {
      id = R.id.productColorItem;
      AppCompatImageView productColorItem = rootView.findViewById(id);
      if (productColorItem == null) {
        break missingId;
      }

      id = R.id.productColorName;
      AppCompatTextView productColorName = rootView.findViewById(id);
      if (productColorName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ProductColorItemBinding((ConstraintLayout) rootView, productColorItem,
          productColorName);
    }
    // Example: if productColorItem is found but productColorName is not, id is
    // R.id.productColorName when the block exits, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
