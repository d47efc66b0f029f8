/*
 * Binds UserCouponFragment's recycler and empty layout to the views with matching ids, requiring
 * both to exist. unbind nulls them so the fragment keeps no references to destroyed views.
 */
package com.prirozo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.EmptyLayout;

public class UserCouponFragment$$ViewBinder<T extends UserCouponFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_recycle, "field 'couponRecycle'");
    target.couponRecycle = finder.castView(view, R.id.coupon_recycle, "field 'couponRecycle'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  /**
   * Reached through ButterKnife.unbind in UserCouponFragment.onDestroyView.
   */
  @Override public void unbind(T target) {
    target.couponRecycle = null;
    target.emptyLayout = null;
  }
}
