/*
 * Data-binding base for offer_view, one bundle offer card. It exposes the add-to-cart button, the
 * bundle name, old and new price texts, a savings text and a RecyclerView of the bundle's
 * products. The protected constructor stores the views a subclass passes in. Static inflate
 * overloads inflate offer_view through inflateInternal, and bind wraps an existing view. The
 * overloads without a component use DataBindingUtil's default.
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
 * Data-binding base for offer_view, one bundle offer: name, products, prices and the add-to-cart
 * button.
 */
public abstract class OfferViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addToCart;

  @NonNull
  public final TextView bundleName;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  /**
   * Lists the products that make up the bundle.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView youSave;

  /**
   * Parameters are in alphabetical order of the field names. bundleName, newPrice and oldPrice are
   * neighbouring TextViews, so a call in the wrong order would still compile but put each text in
   * the wrong view.
   */
  protected OfferViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addToCart, TextView bundleName, TextView newPrice, TextView oldPrice,
      RecyclerView productList, TextView youSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.bundleName = bundleName;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.productList = productList;
    this.youSave = youSave;
  }

  @NonNull
  public static OfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates offer_view and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<OfferViewBinding>inflateInternal(inflater, R.layout.offer_view, root, attachToRoot, component);
  }

  @NonNull
  public static OfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<OfferViewBinding>inflateInternal(inflater, R.layout.offer_view, null, false, component);
  }

  public static OfferViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library finding the binding class for the offer_view layout id.
    return (OfferViewBinding)bind(component, view, R.layout.offer_view);
  }
}
