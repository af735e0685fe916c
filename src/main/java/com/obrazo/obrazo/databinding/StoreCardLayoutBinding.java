/*
 * Binds the store card layout: a ConstraintLayout root that is also exposed as storeItem, plus one
 * required icon. inflate builds the view tree and calls bind, which finds the icon by id or throws
 * a NullPointerException naming it.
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

@SuppressWarnings("unchecked")
public final class StoreCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that is looked up, so its absence is the only missing-view case bind can
   * report.
   */
  @NonNull
  public final AppCompatImageView storeIcon;

  @NonNull
  public final ConstraintLayout storeItem;

  private StoreCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView storeIcon, @NonNull ConstraintLayout storeItem) {
    this.rootView = rootView;
    this.storeIcon = storeIcon;
    this.storeItem = storeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. With attachToParent true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.store_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCardLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.storeIcon;
      AppCompatImageView storeIcon = rootView.findViewById(id);
      if (storeIcon == null) {
        break missingId;
      }

      // Taken as the root without a lookup, so storeItem and rootView are the same object, and a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout storeItem = (ConstraintLayout) rootView;

      return new StoreCardLayoutBinding((ConstraintLayout) rootView, storeIcon, storeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
