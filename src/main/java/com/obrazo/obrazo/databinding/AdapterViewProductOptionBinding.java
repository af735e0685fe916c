/*
 * Holds direct references to the three views of the adapter_view_product_option layout: a
 * LinearLayout root with a RecyclerView and two TextViews. Callers either inflate the layout
 * through an inflate overload or pass an existing root to bind. Both paths end in bind, which
 * looks up each child by id and builds the holder, whose fields never change afterwards.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;

public final class AdapterViewProductOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView optionDataRecycler;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final TextView optionTitle;

  private AdapterViewProductOptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView optionDataRecycler, @NonNull TextView optionName,
      @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.optionDataRecycler = optionDataRecycler;
    this.optionName = optionName;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Because
    // attachToRoot is false, the view is added explicitly below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_view_product_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewProductOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // child that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.optionDataRecycler;
      RecyclerView optionDataRecycler = rootView.findViewById(id);
      if (optionDataRecycler == null) {
        break missingId;
      }

      id = R.id.optionName;
      TextView optionName = rootView.findViewById(id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = rootView.findViewById(id);
      if (optionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException even when all three children exist.
      return new AdapterViewProductOptionBinding((LinearLayout) rootView, optionDataRecycler,
          optionName, optionTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception text, so a
    // missing optionName child gives a message ending in a name of the form package:id/optionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
