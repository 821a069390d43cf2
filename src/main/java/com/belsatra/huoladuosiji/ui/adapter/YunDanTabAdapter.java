/*
 * Serves a fixed list of fragments as pager pages, one page per list entry, in list order.
 */
package com.belsatra.huoladuosiji.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class YunDanTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public YunDanTabAdapter(List<Fragment> fragmentList,FragmentManager fm) {
        // With this behavior only the page on screen is resumed, and the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return fragmentList != null && !fragmentList.isEmpty() ? fragmentList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

}
