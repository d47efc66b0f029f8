/*
 * Supplies a fixed list of fragments and their tab titles to a ViewPager; title.get(i) labels
 * fragments.get(i). clear() uses reflection to empty the FragmentManager's mAdded and mActive
 * collections, so the manager no longer holds the fragments it had cached.
 */
package com.prirozo.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter2 extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> title;
    /**
     * Kept so that clear() can reach this manager's private fields.
     */
    private FragmentManager fm;
    public MyPagerAdapter2(FragmentManager fm, List<String> title, List<Fragment> fragments) {
        super(fm);
        this.fm=fm;
        this.title = title;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages. A non-null list with fewer titles than fragments
        // makes getPageTitle read past the end of the title list.
        return fragments == null ? 0 : fragments.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }
    /**
     * 通过反射清空FragmentManager中缓存的mAdded与mActive列表
     */
    public void clear(ViewPager viewPager) {
        // Acts only when the pager exists and has an adapter set; otherwise the call does nothing.
        if (viewPager != null && viewPager.getAdapter() != null) {
            Class<?> obj = fm.getClass();
            try {
                // getDeclaredField searches only the runtime class of fm, not its superclasses. A
                // missing field or a type mismatch ends up in the catch below.
                Field fmAdded = obj.getDeclaredField("mAdded");
                fmAdded.setAccessible(true);
                ArrayList<Fragment> mAdded = (ArrayList<Fragment>) fmAdded.get(fm);
                mAdded.clear();

                Field mActive = obj.getDeclaredField("mActive");
                mActive.setAccessible(true);
                SparseArray<Fragment> mActives = (SparseArray<Fragment>) mActive.get(fm);
                mActives.clear();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
