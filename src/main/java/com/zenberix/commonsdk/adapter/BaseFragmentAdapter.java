/*
 * Backs a ViewPager with the given fragment list, kept by reference: getCount is the list size,
 * getItem returns the fragment at that index, and getPageTitle looks up the title at the same
 * index.
 */
package com.zenberix.commonsdk.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments; page i is titled titles[i], or untitled when titles is null.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments, @Nullable String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When titles is given it needs an entry for every page; a shorter array throws
        // ArrayIndexOutOfBoundsException for the later pages.
        return mTitles == null ? null : mTitles[position];
    }
}
