/*
 * Wires CouponActivity's four views from its inflated layout and clears them again. bind looks up
 * each view by id and casts it into the target's field. A missing view fails with the quoted field
 * description. The drop-arrow image also gets a click handler that calls onViewClicked. unbind
 * nulls the same four fields, so after unbinding the activity no longer holds the view tree.
 */
package com.prirozo.ui.activity.setting.member;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.flyco.tablayout.SlidingTabLayout;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_toolbar, "field 'couponToolbar'");
    target.couponToolbar = finder.castView(view, R.id.coupon_toolbar, "field 'couponToolbar'");
    view = finder.findRequiredView(source, R.id.sliding_tab, "field 'slidingTab'");
    target.slidingTab = finder.castView(view, R.id.sliding_tab, "field 'slidingTab'");
    view = finder.findRequiredView(source, R.id.dropview_images, "field 'dropviewImages' and method 'onViewClicked'");
    target.dropviewImages = finder.castView(view, R.id.dropview_images, "field 'dropviewImages'");
    // DebouncingOnClickListener ignores a rapid repeat click, so a quick double tap toggles the
    // drop state once instead of opening and closing it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.coupon_viewpage, "field 'couponViewpage'");
    target.couponViewpage = finder.castView(view, R.id.coupon_viewpage, "field 'couponViewpage'");
  }

  @Override
  public void unbind(T target) {
    // Clears only fields set in bind; the click listener stays on the view itself.
    target.couponToolbar = null;
    target.slidingTab = null;
    target.dropviewImages = null;
    target.couponViewpage = null;
  }
}
