/*
 * Binds the celebrities screen layout, whose root is a LinearLayout, and exposes its required
 * children as final fields; the two included sub-layouts, bellCart and toolbarLayout, are each
 * wrapped in their own nested binding. inflate builds fragment_celebrities and passes the new root
 * to bind. bind looks up each id in order and stops at the first absent one with a
 * NullPointerException naming it; when every id is found, it constructs the binding.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCelebritiesBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included sub-layout, built by passing the found view to that binding's
   * own bind.
   */
  @NonNull
  public final BellCartViewBinding bellCart;

  @NonNull
  public final RecyclerView celebritiesRecyclerView;

  @NonNull
  public final LinearLayout celebrityView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final AppCompatTextView noCelebrity;

  @NonNull
  public final TabLayout tabTagsLayout;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final ToolbarViewBinding toolbarLayout;

  /**
   * Private; only bind calls it, and only after every view has been found.
   */
  private FragmentCelebritiesBinding(@NonNull LinearLayout rootView,
      @NonNull BellCartViewBinding bellCart, @NonNull RecyclerView celebritiesRecyclerView,
      @NonNull LinearLayout celebrityView, @NonNull View line1, @NonNull View line2,
      @NonNull AppCompatTextView noCelebrity, @NonNull TabLayout tabTagsLayout,
      @NonNull RecyclerView tagsRecyclerView, @NonNull ToolbarViewBinding toolbarLayout) {
    this.rootView = rootView;
    this.bellCart = bellCart;
    this.celebritiesRecyclerView = celebritiesRecyclerView;
    this.celebrityView = celebrityView;
    this.line1 = line1;
    this.line2 = line2;
    this.noCelebrity = noCelebrity;
    this.tabTagsLayout = tabTagsLayout;
    this.tagsRecyclerView = tagsRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCelebritiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attach false gives the root layout params generated from
   * parent without adding it; if attachToParent is true, the root is added by hand, which requires
   * a non-null parent.
   */
  @NonNull
  public static FragmentCelebritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_celebrities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelebritiesBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bellCart;
      // Checked first, so if this view and later ones are all missing, the error names bellCart.
      View bellCart = rootView.findViewById(id);
      if (bellCart == null) {
        break missingId;
      }
      // Built as soon as its view is found, so any exception from the nested bind surfaces before
      // the remaining ids are checked.
      BellCartViewBinding binding_bellCart = BellCartViewBinding.bind(bellCart);

      id = R.id.celebritiesRecyclerView;
      RecyclerView celebritiesRecyclerView = rootView.findViewById(id);
      if (celebritiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.celebrityView;
      LinearLayout celebrityView = rootView.findViewById(id);
      if (celebrityView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.noCelebrity;
      AppCompatTextView noCelebrity = rootView.findViewById(id);
      if (noCelebrity == null) {
        break missingId;
      }

      id = R.id.tabTagsLayout;
      TabLayout tabTagsLayout = rootView.findViewById(id);
      if (tabTagsLayout == null) {
        break missingId;
      }

      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = rootView.findViewById(id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarViewBinding binding_toolbarLayout = ToolbarViewBinding.bind(toolbarLayout);

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; it
      // runs only after all nine lookups pass.
      return new FragmentCelebritiesBinding((LinearLayout) rootView, binding_bellCart,
          celebritiesRecyclerView, celebrityView, line1, line2, noCelebrity, tabTagsLayout,
          tagsRecyclerView, binding_toolbarLayout);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
