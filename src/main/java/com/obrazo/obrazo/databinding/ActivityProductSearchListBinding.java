/*
 * Gives typed, null-checked access to the views of activity_product_search_list. inflate never
 * lets the inflater attach the layout; instead it adds the root to the parent itself when asked,
 * and then always calls bind. bind looks up each required view by ID in a fixed order and builds
 * the instance only when all of them are found. The first missing view stops the search, and its
 * resource name goes into a NullPointerException. The nested bellCart and toolbarLayout views are
 * wrapped in their own bindings as they are found.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implements ViewBinding rather than ViewDataBinding, so there is no rebind cycle or dirty state.
 * The fields are fixed once bind returns.
 */
public final class ActivityProductSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ConstraintLayoutHeader;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView bannerImage;

  /**
   * Holds the binding of the nested bell-cart layout, not the View itself. bind finds that view
   * with R.id.bellCart and wraps it.
   */
  @NonNull
  public final BellCartViewBinding bellCart;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final RecyclerView expandableCategoryListView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ToolbarViewBinding toolbarLayout;

  @NonNull
  public final AppCompatImageView vLine;

  private ActivityProductSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayoutHeader, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView bannerImage, @NonNull BellCartViewBinding bellCart,
      @NonNull LinearLayout btnFilter, @NonNull LinearLayout btnSort,
      @NonNull RecyclerView expandableCategoryListView, @NonNull AppCompatImageView logo,
      @NonNull TextView noData, @NonNull RecyclerView productList,
      @NonNull ToolbarViewBinding toolbarLayout, @NonNull AppCompatImageView vLine) {
    this.rootView = rootView;
    this.ConstraintLayoutHeader = ConstraintLayoutHeader;
    this.appBar = appBar;
    this.bannerImage = bannerImage;
    this.bellCart = bellCart;
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.expandableCategoryListView = expandableCategoryListView;
    this.logo = logo;
    this.noData = noData;
    this.productList = productList;
    this.toolbarLayout = toolbarLayout;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below lets the same root go through bind either way. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_product_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchListBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being checked, so after a break it names the view that was
    // not found.
    int id;
    // Labeled block: each lookup breaks out of it on null and skips the constructor. Only the
    // return at the end leaves the method normally.
    missingId: {
      id = R.id.ConstraintLayoutHeader;
      ConstraintLayout ConstraintLayoutHeader = rootView.findViewById(R.id.ConstraintLayoutHeader);
      if (ConstraintLayoutHeader == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(R.id.appBar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      AppCompatImageView bannerImage = rootView.findViewById(R.id.bannerImage);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bellCart;
      View bellCart = rootView.findViewById(R.id.bellCart);
      if (bellCart == null) {
        break missingId;
      }
      // The nested view is wrapped right after its null check. If a later lookup fails, this
      // binding is simply discarded.
      BellCartViewBinding binding_bellCart = BellCartViewBinding.bind(bellCart);

      id = R.id.btnFilter;
      LinearLayout btnFilter = rootView.findViewById(R.id.btnFilter);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSort;
      LinearLayout btnSort = rootView.findViewById(R.id.btnSort);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.expandableCategoryListView;
      RecyclerView expandableCategoryListView = rootView.findViewById(R.id.expandableCategoryListView);
      if (expandableCategoryListView == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = 2131362543;
      TextView noData = rootView.findViewById(2131362543);
      if (noData == null) {
        break missingId;
      }

      id = R.id.productList;
      RecyclerView productList = rootView.findViewById(R.id.productList);
      if (productList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarViewBinding binding_toolbarLayout = ToolbarViewBinding.bind(toolbarLayout);

      id = R.id.vLine;
      AppCompatImageView vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityProductSearchListBinding((ConstraintLayout) rootView,
          ConstraintLayoutHeader, appBar, bannerImage, binding_bellCart, btnFilter, btnSort,
          expandableCategoryListView, logo, noData, productList, binding_toolbarLayout, vLine);
    }
    // Example: if btnSort is absent, id holds R.id.btnSort at the break, so the message names that
    // resource. getResourceName itself throws if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
