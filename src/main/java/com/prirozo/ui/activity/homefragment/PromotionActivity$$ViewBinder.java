/*
 * Binds PromotionActivity's four views by id through ButterKnife. The back container and the share
 * image both forward clicks to onViewClicked(View), which switches on the view id. The tab layout
 * and the view pager are only stored in fields, for PromotionActivity to connect. unbind nulls all
 * four fields.
 */
package com.prirozo.ui.activity.homefragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class PromotionActivity$$ViewBinder<T extends PromotionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ll_back is bound into a LinearLayout field, so the whole container, not just an icon,
        // responds to the back click.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = finder.castView(view, R.id.ll_back, "field 'mBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Stored only; initViewPager later links the tabs to the pager.
        target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.share_image, "field 'mShareImage' and method 'onViewClicked'");
        target.mShareImage = finder.castView(view, R.id.share_image, "field 'mShareImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager must exist before initViewPager runs, because that method sets its adapter
        // right away.
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTabLayout = null;
        target.mShareImage = null;
        target.mViewPager = null;
    }
}
