/*
 * Declares the typed views of the fragment_home data-binding layout: a search field, a currency
 * image, a tab layout, a banner pager, a swipe-refresh container, several lists with their title
 * rows, and seven included layouts. Each include is exposed as its own binding rather than as a
 * View, so callers reach the views inside an include through that binding's fields. A concrete
 * subclass sets all 23 fields once through the protected constructor. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_home layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceEditText;
import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding base for fragment_home; the included layouts are exposed as their own bindings.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a view; callers reach its views through its own fields.
   */
  @NonNull
  public final BellCartViewBinding bellCart;

  @NonNull
  public final RelativeLayout bestSellerTitleLayout;

  /**
   * A binding for another include, with the same access rule as bellCart.
   */
  @NonNull
  public final CantReachLayoutBinding cantReach;

  @NonNull
  public final AppCompatImageView currencyImage;

  /**
   * Typed as the project's AdvanceEditText widget rather than a platform EditText, so its extra
   * members are available without a cast.
   */
  @NonNull
  public final AdvanceEditText edtSearch;

  @NonNull
  public final RecyclerView exclusiveRecycler;

  @NonNull
  public final RecyclerView featuredBrandRecycler;

  @NonNull
  public final RelativeLayout featuredBrandsTitleLayout;

  /**
   * A LinearLayout held alongside swipeRefresh; the fields themselves do not show which contains
   * which.
   */
  @NonNull
  public final LinearLayout homeView;

  @NonNull
  public final RecyclerView newArrivalRecycler;

  /**
   * A second RecyclerView next to newArrivalRecycler; both share a type, so callers must pick the
   * right field by name.
   */
  @NonNull
  public final RecyclerView newArrivalSecondRecycler;

  @NonNull
  public final RelativeLayout newArrivalTitleLayout;

  @NonNull
  public final TextView ourPicks;

  @NonNull
  public final RecyclerView ourPicksRecycler;

  @NonNull
  public final RelativeLayout ourPicksTitleLayout;

  /**
   * Held as a ShimmerHomeLayoutBinding include, so callers use its binding to reach the
   * placeholder views.
   */
  @NonNull
  public final ShimmerHomeLayoutBinding shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included toolbar, kept as its binding, so its inner views come from ToolbarViewBinding's
   * fields.
   */
  @NonNull
  public final ToolbarViewBinding toolbarLayout;

  @NonNull
  public final ViewPager2 topBannerPager;

  /**
   * viewAllBestSeller, viewAllNewArrival and viewAllOurPicks are three separate
   * ViewAllLayoutBinding instances of one included layout, so a change made through one affects
   * only its own include.
   */
  @NonNull
  public final ViewAllLayoutBinding viewAllBestSeller;

  @NonNull
  public final ViewAllLayoutBinding viewAllNewArrival;

  @NonNull
  public final ViewAllLayoutBinding viewAllOurPicks;

  /**
   * Parameters follow the field order, alphabetical by name; six RecyclerView, four RelativeLayout
   * and three ViewAllLayoutBinding arguments share types, so a subclass that swaps two of the same
   * type still compiles and binds the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BellCartViewBinding bellCart, RelativeLayout bestSellerTitleLayout,
      CantReachLayoutBinding cantReach, AppCompatImageView currencyImage, AdvanceEditText edtSearch,
      RecyclerView exclusiveRecycler, RecyclerView featuredBrandRecycler,
      RelativeLayout featuredBrandsTitleLayout, LinearLayout homeView,
      RecyclerView newArrivalRecycler, RecyclerView newArrivalSecondRecycler,
      RelativeLayout newArrivalTitleLayout, TextView ourPicks, RecyclerView ourPicksRecycler,
      RelativeLayout ourPicksTitleLayout, ShimmerHomeLayoutBinding shimmerLayout,
      SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, ToolbarViewBinding toolbarLayout,
      ViewPager2 topBannerPager, ViewAllLayoutBinding viewAllBestSeller,
      ViewAllLayoutBinding viewAllNewArrival, ViewAllLayoutBinding viewAllOurPicks) {
    // _localFieldCount is the number of observable objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bellCart = bellCart;
    this.bestSellerTitleLayout = bestSellerTitleLayout;
    this.cantReach = cantReach;
    this.currencyImage = currencyImage;
    this.edtSearch = edtSearch;
    this.exclusiveRecycler = exclusiveRecycler;
    this.featuredBrandRecycler = featuredBrandRecycler;
    this.featuredBrandsTitleLayout = featuredBrandsTitleLayout;
    this.homeView = homeView;
    this.newArrivalRecycler = newArrivalRecycler;
    this.newArrivalSecondRecycler = newArrivalSecondRecycler;
    this.newArrivalTitleLayout = newArrivalTitleLayout;
    this.ourPicks = ourPicks;
    this.ourPicksRecycler = ourPicksRecycler;
    this.ourPicksTitleLayout = ourPicksTitleLayout;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.topBannerPager = topBannerPager;
    this.viewAllBestSeller = viewAllBestSeller;
    this.viewAllNewArrival = viewAllNewArrival;
    this.viewAllOurPicks = viewAllOurPicks;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated component overloads exist only to pass a DataBindingComponent; the plain ones
    // arrive here with the default.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root stays detached and gets no parent layout params; a
    // fragment usually wants the overload that takes its container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home, because bind picks the binding
    // class by that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
