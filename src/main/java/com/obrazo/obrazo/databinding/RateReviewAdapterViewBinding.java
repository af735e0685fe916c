/*
 * Declares the data-binding contract for rate_review_adapter_view: four typed views plus a
 * bindable ReviewsItem variable, three of whose properties are pushed into the date, author and
 * rating views. The concrete subclass implements setRateDtls to store the item and schedule a
 * rebind. The static inflate and bind methods go through ViewDataBinding, using either the
 * supplied component or the default one from DataBindingUtil, and the layout id selects the
 * implementation.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.models.productDetails.ReviewsItem;
import com.obrazo.obrazo.widgets.ShowMoreTextView;

public abstract class RateReviewAdapterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView rateDate;

  @NonNull
  public final ShowMoreTextView rateDescription;

  @NonNull
  public final TextView rateUserName;

  @NonNull
  public final RatingBar userRating;

  /**
   * Holds the last item passed to setRateDtls. It may be null, in which case the bound texts
   * become null and the rating 0.
   */
  @Bindable
  protected ReviewsItem mRateDtls;

  protected RateReviewAdapterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rateDate, ShowMoreTextView rateDescription, TextView rateUserName,
      RatingBar userRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateDate = rateDate;
    this.rateDescription = rateDescription;
    this.rateUserName = rateUserName;
    this.userRating = userRating;
  }

  /**
   * The implementation stores the value in mRateDtls, marks it dirty and requests a rebind, so the
   * views change on the next binding pass rather than inside this call.
   */
  public abstract void setRateDtls(@Nullable ReviewsItem rateDtls);

  @Nullable
  public ReviewsItem getRateDtls() {
    return mRateDtls;
  }

  @NonNull
  public static RateReviewAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateReviewAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<RateReviewAdapterViewBinding>inflateInternal(inflater, R.layout.rate_review_adapter_view, root, attachToRoot, component);
  }

  @NonNull
  public static RateReviewAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateReviewAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.<RateReviewAdapterViewBinding>inflateInternal(inflater, R.layout.rate_review_adapter_view, null, false, component);
  }

  public static RateReviewAdapterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateReviewAdapterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from rate_review_adapter_view; the layout id passed along
    // selects the binding for that layout.
    return (RateReviewAdapterViewBinding)bind(component, view, R.layout.rate_review_adapter_view);
  }
}
