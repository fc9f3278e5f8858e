/*
 * Holds tab fragments and their titles in two lists that addFragment fills together, so index i of
 * one always matches index i of the other.
 */
package com.mivanix;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The product page's tabs: the fragments in the order added, each with the title its tab shows.
 */
public class ViewPagerAdapter_showProduct2 extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ViewPagerAdapter_showProduct2(FragmentManager manager) {
        super(manager);
    }

    /**
     * The call order sets the tab order. Add every tab before the adapter is given to the pager,
     * since getCount comes from the list size.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
