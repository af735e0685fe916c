/*
 * Declares the typed view fields for the fragment_product_list layout and the static factories
 * that produce them. Every inflate and bind overload ends in ViewDataBinding, which picks the
 * implementation registered for R.layout.fragment_product_list. That implementation fills these
 * final fields once through the protected constructor. bellCart, shimmer and toolbarLayout hold
 * bindings of included layouts rather than views. The overloads that take a component are
 * deprecated; the others pass DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.skydoves.androidveil.VeilLayout;

public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ConstraintLayoutHeader;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView bannerImage;

  /**
   * Binding of the included bell_cart_view layout. The implementation registers it as a contained
   * binding, so its rebinds run as part of this one.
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
  public final AppCompatImageView filterDotItem;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final AppCompatTextView productsTitle;

  /**
   * Built by calling ShimmerProductListLayoutBinding.bind on the included view, not tracked as an
   * observed child binding. toolbarLayout is built the same way.
   */
  @NonNull
  public final ShimmerProductListLayoutBinding shimmer;

  @NonNull
  public final ToolbarViewBinding toolbarLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatImageView vLine;

  @NonNull
  public final VeilLayout veilLayout;

  /**
   * _localFieldCount is the number of observable slots the base class watches. The implementation
   * passes 1, reserved for bellCart.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintLayoutHeader, AppBarLayout appBar,
      AppCompatImageView bannerImage, BellCartViewBinding bellCart, LinearLayout btnFilter,
      LinearLayout btnSort, RecyclerView expandableCategoryListView,
      AppCompatImageView filterDotItem, AppCompatImageView logo, TextView noData,
      RecyclerView productList, AppCompatTextView productsTitle,
      ShimmerProductListLayoutBinding shimmer, ToolbarViewBinding toolbarLayout, View topLine,
      AppCompatImageView vLine, VeilLayout veilLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintLayoutHeader = ConstraintLayoutHeader;
    this.appBar = appBar;
    this.bannerImage = bannerImage;
    this.bellCart = bellCart;
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.expandableCategoryListView = expandableCategoryListView;
    this.filterDotItem = filterDotItem;
    this.logo = logo;
    this.noData = noData;
    this.productList = productList;
    this.productsTitle = productsTitle;
    this.shimmer = shimmer;
    this.toolbarLayout = toolbarLayout;
    this.topLine = topLine;
    this.vLine = vLine;
    this.veilLayout = veilLayout;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is set as the default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_product_list layout for the cast to this type to hold.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
