/*
 * Declares the typed views of the activity_confirmorder data-binding layout: two text views, two
 * lists and a done button. A concrete subclass sets the fields once through the protected
 * constructor, using views it has already found in the inflated tree. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_confirmorder layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data-binding base for activity_confirmorder, the order confirmation: number, address, products
 * and totals.
 */
public abstract class ActivityConfirmorderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView totalRecycler;

  /**
   * Parameters follow the field order, alphabetical by name; productList and totalRecycler share a
   * type, as do address and orderNumber, so swapping either pair would still compile.
   */
  protected ActivityConfirmorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, MaterialButton done, TextView orderNumber, RecyclerView productList,
      RecyclerView totalRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.done = done;
    this.orderNumber = orderNumber;
    this.productList = productList;
    this.totalRecycler = totalRecycler;
  }

  @NonNull
  public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads exist only to pick a DataBindingComponent; the plain ones arrive
    // here with the default.
    return ViewDataBinding.<ActivityConfirmorderBinding>inflateInternal(inflater, R.layout.activity_confirmorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the root detached and without parent layout params
    // until the caller adds it.
    return ViewDataBinding.<ActivityConfirmorderBinding>inflateInternal(inflater, R.layout.activity_confirmorder, null, false, component);
  }

  public static ActivityConfirmorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_confirmorder, whose layout id selects
    // this binding's subclass.
    return (ActivityConfirmorderBinding)bind(component, view, R.layout.activity_confirmorder);
  }
}
