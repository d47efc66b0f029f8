/*
 * Binds a CouponFragment's coupon drop-down view and its empty/loading wrapper from the inflated
 * layout by id, requiring both to be present. unbind clears both fields again so no view reference
 * outlives the fragment's view.
 */
package com.prirozo.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.CouponView;
import com.prirozo.view.EmptyLayout;

public class CouponFragment$$ViewBinder<T extends CouponFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_view, "field 'couponView'");
    target.couponView = (CouponView) finder.castView(view, R.id.coupon_view, "field 'couponView'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind(T target) {
    target.couponView = null;
    target.emptyLayout = null;
  }
}
