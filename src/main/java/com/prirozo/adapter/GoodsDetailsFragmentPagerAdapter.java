/*
 * Page adapter for goods details that adds nothing of its own: the fragments and titles pass
 * unchanged, in the same order, to MyFragmentPagerAdapter.
 */
package com.prirozo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prirozo.adapter.repair.MyFragmentPagerAdapter;

import java.util.List;

public class GoodsDetailsFragmentPagerAdapter extends MyFragmentPagerAdapter {

    public GoodsDetailsFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
