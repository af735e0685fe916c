/*
 * Binds the pager, indicator and getStarted button of TutorialActivity. Unlike the optional
 * lookups in the other bindings, the two fields are required and type-checked, so a missing or
 * wrongly typed view throws during binding. The getStarted click calls the activity's getStarted
 * through a debounced listener. unbind nulls both fields, removes the listener and throws if
 * repeated.
 */
package com.obrazo.obrazo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.widgets.TutorialViewPager.ViewPagerSideView;
import com.rd.PageIndicatorView;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  private View view7f0a01ed;

  public TutorialActivity_ViewBinding(TutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one not of the given class, makes this throw at bind time rather than
    // later on first use.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPagerSideView.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pagerIndicator, "field 'pagerIndicator'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.getStarted, "method 'getStarted'");
    view7f0a01ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getStarted();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the old view tree.
    target.mPager = null;
    target.pagerIndicator = null;

    view7f0a01ed.setOnClickListener(null);
    view7f0a01ed = null;
  }
}
