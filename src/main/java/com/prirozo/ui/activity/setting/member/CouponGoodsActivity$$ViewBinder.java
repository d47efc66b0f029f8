/*
 * Wires CouponGoodsActivity's list, toolbar and empty-state views by id, failing with the quoted
 * field description when one is missing. unbind nulls the same three fields. No click handlers are
 * bound here.
 */
package com.prirozo.ui.activity.setting.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.EmptyLayout;

public class CouponGoodsActivity$$ViewBinder<T extends CouponGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.coupon_toolbar, "field 'couponToolbar'");
    target.couponToolbar = finder.castView(view, R.id.coupon_toolbar, "field 'couponToolbar'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the view tree after unbinding.
    target.recyclerView = null;
    target.couponToolbar = null;
    target.emptyLayout = null;
  }
}
