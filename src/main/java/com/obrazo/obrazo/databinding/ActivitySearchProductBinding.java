/*
 * Declares the typed view references for the product search screen and the static entry points
 * that build them. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.activity_search_product, and each bind overload funnels into ViewDataBinding.bind with
 * the same layout id. The data binding runtime then creates the concrete subclass, which fills
 * these final fields through the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so callers normally never supply one.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that the data binding runtime can return a concrete subclass for this layout while
 * callers depend only on these public fields.
 */
public abstract class ActivitySearchProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton barcodeScannerCamera;

  /**
   * Included layouts are exposed as their own binding objects rather than raw views, so their
   * inner views are reached through a second level, for example brandsSearch's own fields.
   */
  @NonNull
  public final SearchListLayoutBinding brandsSearch;

  @NonNull
  public final SearchListLayoutBinding categoriesSearch;

  @NonNull
  public final AppCompatImageView cleatRecentSearch;

  @NonNull
  public final MaterialButton closeSearch;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final SearchListLayoutBinding productSearch;

  @NonNull
  public final ChipsLayoutBinding recentSearches;

  @NonNull
  public final ConstraintLayout searchConstraintLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  @NonNull
  public final ChipsLayoutBinding suggestionChipsSearch;

  @NonNull
  public final SearchListLayoutBinding suggestionSearch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Field values arrive in alphabetical order by field name, not in the order the views appear in
   * the layout, so a subclass must pass them in exactly this sequence.
   */
  protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton barcodeScannerCamera, SearchListLayoutBinding brandsSearch,
      SearchListLayoutBinding categoriesSearch, AppCompatImageView cleatRecentSearch,
      MaterialButton closeSearch, TextView errorMessage, SearchListLayoutBinding productSearch,
      ChipsLayoutBinding recentSearches, ConstraintLayout searchConstraintLayout,
      TextInputEditText searchInput, TextInputLayout searchTextInputLayout,
      ChipsLayoutBinding suggestionChipsSearch, SearchListLayoutBinding suggestionSearch,
      Toolbar toolbar) {
    // _localFieldCount sizes the parent's table of observed fields; the concrete subclass passes 0
    // because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScannerCamera = barcodeScannerCamera;
    this.brandsSearch = brandsSearch;
    this.categoriesSearch = categoriesSearch;
    this.cleatRecentSearch = cleatRecentSearch;
    this.closeSearch = closeSearch;
    this.errorMessage = errorMessage;
    this.productSearch = productSearch;
    this.recentSearches = recentSearches;
    this.searchConstraintLayout = searchConstraintLayout;
    this.searchInput = searchInput;
    this.searchTextInputLayout = searchTextInputLayout;
    this.suggestionChipsSearch = suggestionChipsSearch;
    this.suggestionSearch = suggestionSearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_search_product; inflateInternal inflates it and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which through the next overload means the view is created
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view has no parent and no layout
    // params taken from a container.
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, null, false, component);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_search_product, because the runtime
    // picks the binding class from the layout id passed here.
    return (ActivitySearchProductBinding)bind(component, view, R.layout.activity_search_product);
  }
}
