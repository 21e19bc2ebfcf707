/*
 * Serves pages to a fragment pager from a list the caller supplies. A position indexes the list
 * directly, and the page count is the list's size.
 */
package com.norvino.admin.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomePageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    /**
     * Keeps the caller's list by reference, not a copy. A null list fails in getCount, and a
     * position outside 0..size-1 throws in getItem.
     */
    public HomePageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
