/*
 * Supplies four tutorial pages to a ViewPager, creating a fresh TutorialFragment whenever a page
 * is requested; the state-saving base class may destroy and recreate pages as the user swipes. A
 * page view matches its object when the object is a Fragment whose root view is that view.
 */
package com.obrazo.obrazo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obrazo.obrazo.fragment.tutorialFragments.TutorialFragment;

public class TutorialPagerAdapter extends FragmentStatePagerAdapter {

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object object = super.instantiateItem(container, position);
        return object;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A null object gives false; any non-null object must be a Fragment, or the cast throws
        // ClassCastException.
        return object != null && ((Fragment)object).getView() == view;
    }

    public TutorialPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Every index gets the same fragment type with no arguments, so this method does not make
        // pages differ by position.
        return new TutorialFragment();
    }

    @Override
    public int getCount() {
        // The page count is fixed at four, independent of any data.
        return 4;
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    interface OnClickListener {
        void onClick(int pos);
    }
}
