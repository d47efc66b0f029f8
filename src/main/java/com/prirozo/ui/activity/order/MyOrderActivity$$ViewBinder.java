/*
 * Looks up the toolbar, tab strip and pager in the activity's view tree and assigns them to the
 * activity's bound fields. unbind clears the same three fields so the activity stops holding the
 * views.
 */
package com.prirozo.ui.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.google.android.material.tabs.TabLayout;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming this description if the id is not in the
    // inflated layout, so every one of these ids must exist there.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.toolbar, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
