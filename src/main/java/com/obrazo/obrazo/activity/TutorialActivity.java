/*
 * First-run tutorial screen. onCreate binds a side-view pager and a page indicator, fills the
 * pager from TutorialPagerAdapter with fading page transitions, and links the indicator to the
 * pager. Tapping getStarted opens LoginGuestActivity and finishes this screen, so the back button
 * does not return to it.
 */
package com.obrazo.obrazo.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.adapter.TutorialPagerAdapter;
import com.obrazo.obrazo.appUtils.AppConstant;
import com.obrazo.obrazo.widgets.TutorialViewPager.ViewPagerSideView;
import com.rd.PageIndicatorView;

public class TutorialActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPagerSideView mPager;
    @BindView(R.id.pagerIndicator)
    PageIndicatorView pagerIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);
        // Publishes this instance in a static AppConstant field, where other classes can reach it.
        AppConstant.tutorialActivity = this;
        initViewPager();
    }

    @OnClick(R.id.getStarted)
    public void getStarted() {
        startActivity(new Intent(this, LoginGuestActivity.class));
        finish();
    }

    private void initViewPager() {
        TutorialPagerAdapter tutorialPagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(tutorialPagerAdapter);
        mPager.setAnimationEnabled(true);
        mPager.setFadeEnabled(true);
        mPager.setFadeFactor(0.2f);
        // The indicator is linked last, once the pager has its adapter, so it can take its page
        // count from the pager.
        pagerIndicator.setViewPager(mPager);
    }
}
