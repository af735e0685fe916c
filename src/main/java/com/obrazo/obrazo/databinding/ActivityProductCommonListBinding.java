/*
 * Holds the views of activity_product_common_list, including three nested bindings for included
 * layouts, and exposes the usual inflate and bind entry points. Each overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_product_common_list. The short forms supply DataBindingUtil's default
 * component.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.skydoves.androidveil.VeilLayout;

public abstract class ActivityProductCommonListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RecyclerView productList;

  /**
   * shimmer, toolbarLayout and v2 are marked nullable because the subclass builds shimmer and
   * toolbarLayout only when the matching included view is found, so callers cannot assume these
   * exist.
   */
  @Nullable
  public final ShimmerProductListLayoutBinding shimmer;

  @Nullable
  public final ToolbarViewBinding toolbarLayout;

  @Nullable
  public final BellCartViewBinding v2;

  @NonNull
  public final VeilLayout veilLayout;

  /**
   * The subclass passes 1 as the local field count so that the included v2 binding can be watched
   * for changes. The remaining arguments go straight into the final fields.
   */
  protected ActivityProductCommonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView bannerImage, RecyclerView productList,
      ShimmerProductListLayoutBinding shimmer, ToolbarViewBinding toolbarLayout,
      BellCartViewBinding v2, VeilLayout veilLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerImage = bannerImage;
    this.productList = productList;
    this.shimmer = shimmer;
    this.toolbarLayout = toolbarLayout;
    this.v2 = v2;
    this.veilLayout = veilLayout;
  }

  @NonNull
  public static ActivityProductCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductCommonListBinding>inflateInternal(inflater, R.layout.activity_product_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so unlike the three-argument form nothing is attached and the caller
   * adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityProductCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductCommonListBinding>inflateInternal(inflater, R.layout.activity_product_common_list, null, false, component);
  }

  public static ActivityProductCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind choosing the binding class from the
   * activity_product_common_list layout id given here.
   */
  @Deprecated
  public static ActivityProductCommonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProductCommonListBinding)bind(component, view, R.layout.activity_product_common_list);
  }
}
