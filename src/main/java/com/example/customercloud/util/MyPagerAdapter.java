/*
 * Serves a fixed list of fragments to a ViewPager by position. The page count is the list's size,
 * read on each call.
 */
package com.example.customercloud.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 fragment 适配器。只有当前页会走到 onResume，所以 BaseFragment.onVisible 只在当前页调用。
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour the other pages stop at STARTED. The list is kept as passed, so
        // later changes to it change what the adapter returns.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
