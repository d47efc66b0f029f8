/*
 * Binds the coupon screen's toolbar, tab strip and pager to the fields of a UserCouponActivity;
 * each view is required, none gets a click listener, and unbind clears all three fields.
 */
package com.prirozo.ui.activity.setting.member;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class UserCouponActivity$$ViewBinder<T extends com.prirozo.ui.activity.setting.member.UserCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the layout lacks the view.
    view = finder.findRequiredView(source, R.id.coupon_toolbar, "field 'couponToolbar'");
    target.couponToolbar = finder.castView(view, R.id.coupon_toolbar, "field 'couponToolbar'");
    view = finder.findRequiredView(source, R.id.tab_sliding, "field 'tabSliding'");
    target.tabSliding = finder.castView(view, R.id.tab_sliding, "field 'tabSliding'");
    view = finder.findRequiredView(source, R.id.user_viewpage, "field 'userViewpage'");
    target.userViewpage = finder.castView(view, R.id.user_viewpage, "field 'userViewpage'");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    target.couponToolbar = null;
    target.tabSliding = null;
    target.userViewpage = null;
  }
}
