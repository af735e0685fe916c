/*
 * Binds the activity_tutorial layout: a RelativeLayout root with a get-started text view, a
 * side-view pager and a page indicator. The inflate overloads inflate the tree and delegate to
 * bind. bind looks up the three children in order and stops at the first missing one, so a binding
 * only exists with every view present.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.AdvanceTextView;
import com.obrazo.obrazo.widgets.TutorialViewPager.ViewPagerSideView;
import com.rd.PageIndicatorView;

public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvanceTextView getStarted;

  @NonNull
  public final ViewPagerSideView pager;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvanceTextView getStarted, @NonNull ViewPagerSideView pager,
      @NonNull PageIndicatorView pagerIndicator) {
    this.rootView = rootView;
    this.getStarted = getStarted;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root. When attachToParent is true, the
    // root is added to parent afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind. For example,
    // with getStarted and pager present but pagerIndicator missing, id is R.id.pagerIndicator.
    missingId: {
      id = R.id.getStarted;
      AdvanceTextView getStarted = rootView.findViewById(id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.pager;
      // The generic findViewById result is cast to the custom pager type on assignment; a
      // different view type under this id throws ClassCastException.
      ViewPagerSideView pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      PageIndicatorView pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // All three views are non-null here; the root cast fails if the layout root is not a
      // RelativeLayout.
      return new ActivityTutorialBinding((RelativeLayout) rootView, getStarted, pager,
          pagerIndicator);
    }
    // Reports the id left in id by the break, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
