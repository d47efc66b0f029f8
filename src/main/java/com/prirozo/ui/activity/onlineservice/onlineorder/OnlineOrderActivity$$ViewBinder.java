/*
 * Wires the order list screen's views into OnlineOrderActivity. bind looks up eight required views
 * by id, casts each to its field type and stores it on the target; back and search also get a
 * debounced click listener that passes the view to target.onViewClicked. unbind clears the same
 * eight fields, after which the activity must not use them.
 */
package com.prirozo.ui.activity.onlineservice.onlineorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.google.android.material.tabs.TabLayout;

public class OnlineOrderActivity$$ViewBinder<T extends OnlineOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing back view stops binding with an error naming mBack and onViewClicked, so the
        // layout and activity must agree on these ids.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mTip = finder.castView(finder.findRequiredView(source, R.id.tip, "field 'mTip'"), R.id.tip, "field 'mTip'");
        view = finder.findRequiredView(source, R.id.home_search, "field 'mHomeSearch' and method 'onViewClicked'");
        target.mHomeSearch = finder.castView(view, R.id.home_search, "field 'mHomeSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title bar layout and the content layout are bound without listeners; the activity
        // uses them as the popup's anchor and dim area.
        target.mTitalLayout = finder.castView(finder.findRequiredView(source, R.id.tital_Layout, "field 'mTitalLayout'"), R.id.tital_Layout, "field 'mTitalLayout'");
        target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
        target.mContentLayout = finder.castView(finder.findRequiredView(source, R.id.content_Layout, "field 'mContentLayout'"), R.id.content_Layout, "field 'mContentLayout'");
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; listeners stay on the views.
        target.mBack = null;
        target.mTitle = null;
        target.mTip = null;
        target.mHomeSearch = null;
        target.mTitalLayout = null;
        target.mTabLayout = null;
        target.mContentLayout = null;
        target.mViewPager = null;
    }
}
