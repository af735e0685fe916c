/*
 * Extends a fragment pager adapter so a tab bar can also ask, for each page position, for a
 * background color, an icon and a text color resource alongside the page, the count and the title.
 * Subclasses supply all six lookups, and the base class adds no state.
 */
package com.obrazo.obrazo.widgets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class AwesomeTabBarAdapter extends FragmentPagerAdapter {

    public abstract int getColorResource(int position);

    public abstract int getIconResource(int position);

    public abstract int getTextColorResource(int position);

    public AwesomeTabBarAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public abstract Fragment getItem(int position);

    @Override
    public abstract int getCount();

    @Override
    public abstract CharSequence getPageTitle(int position);
}
