/*
 * Connects AmallPaySuccessActivity's view fields and its click handler to the layout. bind looks
 * up each of six views by id in source, casts it to the field's type and stores it on the target.
 * The home and my-order text views also get a listener that forwards clicks to onViewClicked.
 * unbind clears the same six fields. The quoted descriptions appear only in the error ButterKnife
 * raises when a required view is missing or has the wrong type.
 */
package com.prirozo.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class AmallPaySuccessActivity$$ViewBinder<T extends AmallPaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.trans_coupon_text, "field 'transCouponText'");
    target.transCouponText = (TextView) finder.castView(view, R.id.trans_coupon_text, "field 'transCouponText'");
    view = finder.findRequiredView(source, R.id.coupon_recycle, "field 'couponRecycle'");
    target.couponRecycle = (RecyclerView) finder.castView(view, R.id.coupon_recycle, "field 'couponRecycle'");
    view = finder.findRequiredView(source, R.id.goto_amallhome_text, "field 'gotoAmallhomeText' and method 'onViewClicked'");
    target.gotoAmallhomeText = (TextView) finder.castView(view, R.id.goto_amallhome_text, "field 'gotoAmallhomeText'");
    // DebouncingOnClickListener filters out repeated rapid clicks, so a double tap does not open
    // the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_order_text, "field 'myOrderText' and method 'onViewClicked'");
    target.myOrderText = (TextView) finder.castView(view, R.id.my_order_text, "field 'myOrderText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_status_text, "field 'payStatusText'");
    target.payStatusText = (TextView) finder.castView(view, R.id.pay_status_text, "field 'payStatusText'");
    view = finder.findRequiredView(source, R.id.amall_toolbar, "field 'amallToolbar'");
    target.amallToolbar = (AmallToolBar) finder.castView(view, R.id.amall_toolbar, "field 'amallToolbar'");
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.transCouponText = null;
    target.couponRecycle = null;
    target.gotoAmallhomeText = null;
    target.myOrderText = null;
    target.payStatusText = null;
    target.amallToolbar = null;
  }
}
