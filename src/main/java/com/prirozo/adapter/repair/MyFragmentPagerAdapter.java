/*
 * Forwards its three arguments to MyPagerAdapter2 and swaps the two lists so callers can pass
 * fragments first. It has no other behaviour.
 */
package com.prirozo.adapter.repair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prirozo.adapter.MyPagerAdapter2;

import java.util.List;

/**
 * MyPagerAdapter2 with the fragments given before the titles.
 */
public class MyFragmentPagerAdapter extends MyPagerAdapter2 {

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, titles, fragments);
    }
}
