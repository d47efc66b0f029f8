/*
 * Serves a fixed list of fragments and titles to a view pager by position. Both setters must be
 * called before the pager asks for items, and the title array must be at least as long as the
 * fragment list.
 */
package com.prirozo.ui.activity.agent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;
    private String[] mArray;

    public MyFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragmentList(List<Fragment> mList) {
        this.mList = mList;
    }

    public void setTitleArray(String[] mArray) {
        this.mArray = mArray;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same index as fragments, so mArray[i] labels mList.get(i).
        return mArray[position];
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list; the title array is not checked against
        // it.
        return mList.size();
    }
}
