/*
 * Binds the store item layout: a RelativeLayout root containing three guidelines, a shaped image,
 * a name text and a ConstraintLayout named storeItem. inflate builds the view tree from the layout
 * resource and passes the root to bind. bind looks up all six children in a fixed order, and the
 * first one absent stops the lookups with a NullPointerException naming its resource. Here
 * storeItem is a child found by id, not the root, so rootView and storeItem are different objects.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public final class StoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Guidelines are views too, so they are fetched like any other child and must be present for
   * bind to succeed.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ShapeableImageView storeImage;

  /**
   * A ConstraintLayout inside the RelativeLayout root, found by id rather than taken from the
   * root.
   */
  @NonNull
  public final ConstraintLayout storeItem;

  @NonNull
  public final AppCompatTextView storeName;

  private StoreItemBinding(@NonNull RelativeLayout rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ShapeableImageView storeImage, @NonNull ConstraintLayout storeItem,
      @NonNull AppCompatTextView storeName) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.storeImage = storeImage;
    this.storeItem = storeItem;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as the layout root; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.storeImage;
      ShapeableImageView storeImage = rootView.findViewById(id);
      if (storeImage == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so this id must resolve inside the
      // tree. A view of another type at this id would throw ClassCastException on assignment.
      id = R.id.storeItem;
      ConstraintLayout storeItem = rootView.findViewById(id);
      if (storeItem == null) {
        break missingId;
      }

      id = R.id.storeName;
      AppCompatTextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // All six children have been found, so only the root cast remains, and it requires a
      // RelativeLayout root.
      return new StoreItemBinding((RelativeLayout) rootView, guidelineEnd, guidelineStart,
          guidelineTop, storeImage, storeItem, storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
