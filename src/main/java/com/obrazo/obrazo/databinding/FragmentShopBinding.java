/*
 * Declares the typed fields for the fragment_shop layout and the static factories that build them
 * through ViewDataBinding.inflateInternal or bind. The overloads that take a component are
 * deprecated; the others use DataBindingUtil's default. bellCart, cantReach and toolbarLayout hold
 * bindings of included layouts, and the remaining fields are views.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceEditText;

public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final BellCartViewBinding bellCart;

  @NonNull
  public final CantReachLayoutBinding cantReach;

  @NonNull
  public final AdvanceEditText edtSearch;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final LinearLayout shopView;

  @NonNull
  public final ToolbarViewBinding toolbarLayout;

  /**
   * Called once by the concrete subclass. Every field is final, so views cannot be swapped
   * afterwards.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BellCartViewBinding bellCart, CantReachLayoutBinding cantReach, AdvanceEditText edtSearch,
      RecyclerView recyclerList, LinearLayout shopView, ToolbarViewBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bellCart = bellCart;
    this.cantReach = cantReach;
    this.edtSearch = edtSearch;
    this.recyclerList = recyclerList;
    this.shopView = shopView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_shop layout for the cast to this type to hold.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
