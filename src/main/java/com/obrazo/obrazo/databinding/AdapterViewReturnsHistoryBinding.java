/*
 * Data-binding holder for the adapter_view_returns_history row, exposing five TextViews for date,
 * name, order id, return id and status. Unlike the view-binding classes, it extends
 * ViewDataBinding and is abstract, so instances come from the data binding framework through
 * inflateInternal or ViewDataBinding.bind. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take the
 * component explicitly.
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

import com.obrazo.obrazo.R;

public abstract class AdapterViewReturnsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtReturnId;

  @NonNull
  public final TextView txtStatus;

  /**
   * The five TextViews are assigned once here and never change. The component, root and local
   * field count go unchanged to ViewDataBinding.
   */
  protected AdapterViewReturnsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderDate, TextView txtName, TextView txtOrderId,
      TextView txtReturnId, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDate = orderDate;
    this.txtName = txtName;
    this.txtOrderId = txtOrderId;
    this.txtReturnId = txtReturnId;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static AdapterViewReturnsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewReturnsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource with the given parent and attach flag and
    // returns the binding the framework links to that layout. The explicit type argument lets the
    // result be returned without a cast.
    return ViewDataBinding.<AdapterViewReturnsHistoryBinding>inflateInternal(inflater, R.layout.adapter_view_returns_history, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterViewReturnsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewReturnsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attachment, so the row is created
    // detached.
    return ViewDataBinding.<AdapterViewReturnsHistoryBinding>inflateInternal(inflater, R.layout.adapter_view_returns_history, null, false, component);
  }

  public static AdapterViewReturnsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterViewReturnsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, hence the cast. The layout id
    // tells the framework which binding to build for view.
    return (AdapterViewReturnsHistoryBinding)bind(component, view, R.layout.adapter_view_returns_history);
  }
}
