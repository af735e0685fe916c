/*
 * Exposes the add-review button, rating list and toolbar of the activity_rating_review layout as
 * typed fields, and offers static inflate and bind entry points that hand the work to
 * ViewDataBinding. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload passes this layout's id to
 * inflateInternal or bind. The concrete subclass returned there fills the final fields through the
 * protected constructor.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrazo.obrazo.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRatingReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addReview;

  @NonNull
  public final RecyclerView ratingList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in the three views they have already looked up; _localFieldCount tells the
   * base class how many observable local fields it tracks.
   */
  protected ActivityRatingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addReview, RecyclerView ratingList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReview = addReview;
    this.ratingList = ratingList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so root supplies layout parameters and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityRatingReviewBinding>inflateInternal(inflater, R.layout.activity_rating_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the returned binding's
    // root view is detached.
    return ViewDataBinding.<ActivityRatingReviewBinding>inflateInternal(inflater, R.layout.activity_rating_review, null, false, component);
  }

  public static ActivityRatingReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRatingReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's bind with this layout id and casts the result to this type.
    return (ActivityRatingReviewBinding)bind(component, view, R.layout.activity_rating_review);
  }
}
