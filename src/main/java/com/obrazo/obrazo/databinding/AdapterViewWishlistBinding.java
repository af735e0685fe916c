/*
 * Binds the adapter_view_wishlist row: a ConstraintLayout root with an included product item view
 * and an image button for removal. bind finds the included view by id and wraps it in its own
 * ProductItemViewBinding, so its children are reached through itemLayout rather than directly. The
 * remove button is looked up afterwards, and the first missing id ends the method with an
 * exception.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class AdapterViewWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a View, built from the view whose id is item_layout.
   */
  @NonNull
  public final ProductItemViewBinding itemLayout;

  @NonNull
  public final AppCompatImageButton removeWishListItem;

  private AdapterViewWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductItemViewBinding itemLayout,
      @NonNull AppCompatImageButton removeWishListItem) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.removeWishListItem = removeWishListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_view_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewWishlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_layout;
      View itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }
      // The nested binding is created before removeWishListItem is checked, so
      // ProductItemViewBinding.bind is called even when the remove button later turns out to be
      // missing.
      ProductItemViewBinding binding_itemLayout = ProductItemViewBinding.bind(itemLayout);

      id = R.id.removeWishListItem;
      AppCompatImageButton removeWishListItem = rootView.findViewById(id);
      if (removeWishListItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new AdapterViewWishlistBinding((ConstraintLayout) rootView, binding_itemLayout,
          removeWishListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
