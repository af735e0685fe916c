/*
 * Declares the data-binding type for the bell/cart layout, with fields for three RelativeLayouts,
 * two AdvanceTextView counters and two nested bindings of included layouts. Every static inflate
 * and bind overload ends in ViewDataBinding, keyed on R.layout.bell_cart_view, which builds and
 * returns the concrete binding. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;

public abstract class BellCartViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bell;

  @NonNull
  public final RelativeLayout cart;

  @NonNull
  public final AdvanceTextView cartCount;

  @NonNull
  public final AdvanceTextView notiCount;

  /**
   * A binding of an included layout rather than a plain view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final SearchIconLayoutBinding searchLayout;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final WishIconLayoutBinding wishLayout;

  /**
   * Only stores the views it is given. The subclass does the lookup and passes the number of
   * observed local fields through to the superclass.
   */
  protected BellCartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bell, RelativeLayout cart, AdvanceTextView cartCount,
      AdvanceTextView notiCount, SearchIconLayoutBinding searchLayout, RelativeLayout share,
      WishIconLayoutBinding wishLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bell = bell;
    this.cart = cart;
    this.cartCount = cartCount;
    this.notiCount = notiCount;
    this.searchLayout = searchLayout;
    this.share = share;
    this.wishLayout = wishLayout;
  }

  @NonNull
  public static BellCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BellCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, so the generic type given here must
    // match the class mapped to bell_cart_view.
    return ViewDataBinding.<BellCartViewBinding>inflateInternal(inflater, R.layout.bell_cart_view, root, attachToRoot, component);
  }

  @NonNull
  public static BellCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BellCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated view gets no parent layout params.
    return ViewDataBinding.<BellCartViewBinding>inflateInternal(inflater, R.layout.bell_cart_view, null, false, component);
  }

  public static BellCartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BellCartViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from bell_cart_view, because ViewDataBinding.bind
    // picks the binding class from the layout id given.
    return (BellCartViewBinding)bind(component, view, R.layout.bell_cart_view);
  }
}
