/*
 * Wraps one letter section of the alphabetical multi-selection filter in typed fields: a list, a
 * title text, the title row and the section root. inflate builds the section and hands its root to
 * bind. bind looks the ids up in a fixed order and throws naming the first one absent. The section
 * root is not looked up, so rootView and filterSectionView always refer to the same LinearLayout.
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

/**
 * Holds one letter section of the alphabetical filter: its title row and its list;
 * filterSectionView is the root.
 */
public final class FilterMultiSelectionAlphabetItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final LinearLayout filterSectionView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleView;

  private FilterMultiSelectionAlphabetItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandRecycler, @NonNull LinearLayout filterSectionView,
      @NonNull TextView title, @NonNull LinearLayout titleView) {
    this.rootView = rootView;
    this.brandRecycler = brandRecycler;
    this.filterSectionView = filterSectionView;
    this.title = title;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMultiSelectionAlphabetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMultiSelectionAlphabetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; the root is attached on the next line when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_multi_selection_alphabet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMultiSelectionAlphabetItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id naming the view just looked up, so the exception reports brandRecycler,
    // title or titleView, whichever is missing first.
    missingId: {
      id = R.id.brandRecycler;
      RecyclerView brandRecycler = rootView.findViewById(id);
      if (brandRecycler == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it is never reported missing; a
      // root that is not a LinearLayout throws ClassCastException here, before title is checked.
      LinearLayout filterSectionView = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      LinearLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the value getRoot returns and once as
      // filterSectionView.
      return new FilterMultiSelectionAlphabetItemLayoutBinding((LinearLayout) rootView,
          brandRecycler, filterSectionView, title, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
