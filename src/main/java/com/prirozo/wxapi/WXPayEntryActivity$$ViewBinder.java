/*
 * Connects WXPayEntryActivity's annotated view fields to views in its layout and routes clicks on
 * the two navigation texts to onViewClicked. bind runs from ButterKnife.bind, and unbind clears
 * the same six fields.
 */
package com.prirozo.wxapi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView raises an error carrying the quoted description if the id is absent, and
    // castView does the same when the view's type does not match the field's type.
    target.payStatusText = finder.castView((View) finder.findRequiredView(source, R.id.pay_status_text, "field 'payStatusText'"), R.id.pay_status_text, "field 'payStatusText'");
    target.transCouponText = finder.castView((View) finder.findRequiredView(source, R.id.trans_coupon_text, "field 'transCouponText'"), R.id.trans_coupon_text, "field 'transCouponText'");
    target.couponRecycle = finder.castView((View) finder.findRequiredView(source, R.id.coupon_recycle, "field 'couponRecycle'"), R.id.coupon_recycle, "field 'couponRecycle'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.goto_amallhome_text, "field 'gotoAmallhomeText' and method 'onViewClicked'");
    target.gotoAmallhomeText = finder.castView(view, R.id.goto_amallhome_text, "field 'gotoAmallhomeText'");
    // The debouncing listener ignores a click that comes too quickly after an earlier one, so a
    // double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.my_order_text, "field 'myOrderText' and method 'onViewClicked'");
    target.myOrderText = finder.castView(view, R.id.my_order_text, "field 'myOrderText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.amallToolbar = finder.castView((View) finder.findRequiredView(source, R.id.amall_toolbar, "field 'amallToolbar'"), R.id.amall_toolbar, "field 'amallToolbar'");
  }

  /**
   * Nulls every field that bind set but leaves the click listeners attached to the views.
   */
  @Override public void unbind(T target) {
    target.payStatusText = null;
    target.transCouponText = null;
    target.couponRecycle = null;
    target.gotoAmallhomeText = null;
    target.myOrderText = null;
    target.amallToolbar = null;
  }
}
