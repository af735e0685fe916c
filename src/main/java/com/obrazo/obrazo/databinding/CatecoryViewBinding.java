/*
 * Gives typed access to the views of the catecory_view layout, whose root is a LinearLayout.
 * inflate inflates the layout and passes the root to bind, which looks up eight child views by id,
 * in field order. nestedFilterView takes the root directly, so it and getRoot refer to the same
 * view. The title id is read from the com.mukesh library's R class rather than the app's. Any
 * missing id makes bind throw a NullPointerException naming the first id that failed.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class CatecoryViewBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot. nestedFilterView refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView found inside this layout. The binding only holds it; setting up its adapter and
   * layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final AppCompatImageView catImage;

  @NonNull
  public final AppCompatImageView catagoryArrow;

  @NonNull
  public final AppCompatImageView catagoryCheck;

  @NonNull
  public final View lowerLine;

  @NonNull
  public final LinearLayout nestedFilterView;

  /**
   * Looked up by id as a child LinearLayout, unlike nestedFilterView, which is the root.
   */
  @NonNull
  public final LinearLayout rlCategoryExpand;

  @NonNull
  public final AppCompatImageView selectedDotItem;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private constructor. bind supplies all nine views after checking them.
   */
  private CatecoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandRecycler, @NonNull AppCompatImageView catImage,
      @NonNull AppCompatImageView catagoryArrow, @NonNull AppCompatImageView catagoryCheck,
      @NonNull View lowerLine, @NonNull LinearLayout nestedFilterView,
      @NonNull LinearLayout rlCategoryExpand, @NonNull AppCompatImageView selectedDotItem,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.brandRecycler = brandRecycler;
    this.catImage = catImage;
    this.catagoryArrow = catagoryArrow;
    this.catagoryCheck = catagoryCheck;
    this.lowerLine = lowerLine;
    this.nestedFilterView = nestedFilterView;
    this.rlCategoryExpand = rlCategoryExpand;
    this.selectedDotItem = selectedDotItem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatecoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatecoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root; attaching is done
    // separately so that bind never receives the parent.
    View root = inflater.inflate(R.layout.catecory_view, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatecoryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup leaves this block for the throw below, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.brandRecycler;
      RecyclerView brandRecycler = rootView.findViewById(id);
      if (brandRecycler == null) {
        break missingId;
      }

      id = R.id.catImage;
      AppCompatImageView catImage = rootView.findViewById(id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.catagoryArrow;
      AppCompatImageView catagoryArrow = rootView.findViewById(id);
      if (catagoryArrow == null) {
        break missingId;
      }

      id = R.id.catagoryCheck;
      AppCompatImageView catagoryCheck = rootView.findViewById(id);
      if (catagoryCheck == null) {
        break missingId;
      }

      id = R.id.lowerLine;
      View lowerLine = rootView.findViewById(id);
      if (lowerLine == null) {
        break missingId;
      }

      // Not a lookup: the root is cast to LinearLayout. A different root type throws
      // ClassCastException here, before rlCategoryExpand and the later views are searched.
      LinearLayout nestedFilterView = (LinearLayout) rootView;

      id = R.id.rlCategoryExpand;
      LinearLayout rlCategoryExpand = rootView.findViewById(id);
      if (rlCategoryExpand == null) {
        break missingId;
      }

      id = R.id.selectedDotItem;
      AppCompatImageView selectedDotItem = rootView.findViewById(id);
      if (selectedDotItem == null) {
        break missingId;
      }

      // The id value comes from the com.mukesh library's R class. findViewById matches integers,
      // so only a view carrying that exact id value is found.
      id = com.mukesh.R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for rootView, giving the same object as
      // nestedFilterView.
      return new CatecoryViewBinding((LinearLayout) rootView, brandRecycler, catImage, catagoryArrow,
          catagoryCheck, lowerLine, nestedFilterView, rlCategoryExpand, selectedDotItem, title);
    }
    // Turns the integer id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
