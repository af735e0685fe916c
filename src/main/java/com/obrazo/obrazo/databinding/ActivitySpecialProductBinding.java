/*
 * Binds the activity_special_product layout: it inflates or takes a view tree, finds the enter and
 * skip buttons and the product image by id, and keeps them in final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, so a returned binding always holds
 * all three views. If any view is absent, bind throws rather than returning a partial binding.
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
import com.google.android.material.button.MaterialButton;

public final class ActivitySpecialProductBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot with its concrete type; bind obtains it by casting the
   * view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton enter;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final MaterialButton skip;

  private ActivitySpecialProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton enter, @NonNull AppCompatImageView productImage,
      @NonNull MaterialButton skip) {
    this.rootView = rootView;
    this.enter = enter;
    this.productImage = productImage;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, because attaching through it would return the parent
    // instead of the layout root, and bind needs the root. Attaching is done by hand below; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_special_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialProductBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // When the block is left by break, id still holds the id of the lookup that failed. For
    // example, if enter is found but product_image is not, id is R.id.product_image and skip is
    // never searched for.
    missingId: {
      id = R.id.enter;
      MaterialButton enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all three
      // children were found.
      return new ActivitySpecialProductBinding((ConstraintLayout) rootView, enter, productImage,
          skip);
    }
    // getResourceName returns the full package:type/entry name, so a missing skip button is
    // reported with an entry of id/skip rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
