/*
 * Declares the typed view fields of the brand screen for the data binding library and offers
 * static entry points that create the concrete binding. The overloads without a component argument
 * fetch the default component and pass it on. The overloads that take a component hand the layout
 * id to ViewDataBinding, which builds the matching subclass. Three fields are nullable because
 * they hold bindings of included layouts rather than plain views.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alphabetik.Alphabetik;
import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceEditText;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentBrandBinding extends ViewDataBinding {
  @NonNull
  public final Alphabetik alphabetIndex;

  @NonNull
  public final AppBarLayout appBar;

  @Nullable
  public final BellCartViewBinding bellCart;

  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final RecyclerView brandSearchRecycler;

  @NonNull
  public final ConstraintLayout brandView;

  @Nullable
  public final CantReachLayoutBinding cantReach;

  @NonNull
  public final AdvanceEditText edtSearch;

  @Nullable
  public final ToolbarViewBinding toolbarLayout;

  /**
   * The local field count goes to the superclass, which sizes its array of observed local fields
   * from it. The concrete subclass supplies every view and nested binding.
   */
  protected FragmentBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Alphabetik alphabetIndex, AppBarLayout appBar, BellCartViewBinding bellCart,
      RecyclerView brandRecycler, RecyclerView brandSearchRecycler, ConstraintLayout brandView,
      CantReachLayoutBinding cantReach, AdvanceEditText edtSearch,
      ToolbarViewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabetIndex = alphabetIndex;
    this.appBar = appBar;
    this.bellCart = bellCart;
    this.brandRecycler = brandRecycler;
    this.brandSearchRecycler = brandSearchRecycler;
    this.brandView = brandView;
    this.cantReach = cantReach;
    this.edtSearch = edtSearch;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. attachToRoot keeps its usual
    // meaning of adding the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandBinding>inflateInternal(inflater, R.layout.fragment_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrandBinding>inflateInternal(inflater, R.layout.fragment_brand, null, false, component);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a FragmentBrandBinding subclass.
    // The view is expected to be the root inflated from fragment_brand.
    return (FragmentBrandBinding)bind(component, view, R.layout.fragment_brand);
  }
}
