/*
 * Data-binding form of the totals layout: this abstract class holds a bindable TotalItem and
 * leaves setTotalItem to a concrete subclass. Every inflate and bind overload funnels into the
 * ViewDataBinding helpers with the totals layout id. When no component is given, the default
 * binding component is used, and the result is cast to this type.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.TotalItem;

public abstract class TotalsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBold;

  /**
   * Backing field returned by getTotalItem; it is protected, so subclasses such as the one
   * implementing setTotalItem can write it.
   */
  @Bindable
  protected TotalItem mTotalItem;

  protected TotalsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTotal, TextView title, TextView titleBold) {
    // The base class sizes its per-field observer storage from _localFieldCount, so the value is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.subTotal = subTotal;
    this.title = title;
    this.titleBold = titleBold;
  }

  /**
   * Implemented by the concrete subclass; per its annotation, null is an accepted value.
   */
  public abstract void setTotalItem(@Nullable TotalItem totalItem);

  @Nullable
  public TotalItem getTotalItem() {
    return mTotalItem;
  }

  @NonNull
  public static TotalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the helper, unlike the view bindings, which inflate detached
    // and add the view themselves.
    return ViewDataBinding.<TotalsLayoutBinding>inflateInternal(inflater, R.layout.totals_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TotalsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same helper with no parent and attachToRoot false, so the layout root is returned
    // unattached.
    return ViewDataBinding.<TotalsLayoutBinding>inflateInternal(inflater, R.layout.totals_layout, null, false, component);
  }

  @NonNull
  public static TotalsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's id and casts its result to this
    // type.
    return (TotalsLayoutBinding)bind(component, view, R.layout.totals_layout);
  }
}
