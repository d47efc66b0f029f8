/*
 * Connects RepairSureOrderActivity to its layout: bind finds each required view by id, casts it to
 * the target field's type and stores it, and gives back and tv_suer_order debounced listeners that
 * both call onViewClicked, which branches on view id. The order detail labels (name, phone,
 * address, time, product, the three amounts and the two payment hints) are bound only as fields
 * and filled later by the activity. unbind clears all fourteen fields.
 */
package com.prirozo.ui.activity.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class RepairSureOrderActivity$$ViewBinder<T extends RepairSureOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or wrong view type makes findRequiredView or castView throw, and the quoted
    // description names the field or method in that error; a view that needs both a field and a
    // click handler is looked up once and the same View reused.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // dispatched, which keeps a fast double tap on back or tv_suer_order from calling
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.titalLayout = finder.castView(finder.findRequiredView(source, R.id.tital_Layout, "field 'titalLayout'"), R.id.tital_Layout, "field 'titalLayout'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvRepairProduct = finder.castView(finder.findRequiredView(source, R.id.tv_repair_product, "field 'tvRepairProduct'"), R.id.tv_repair_product, "field 'tvRepairProduct'");
    target.tvYufuMoney = finder.castView(finder.findRequiredView(source, R.id.tv_yufu_money, "field 'tvYufuMoney'"), R.id.tv_yufu_money, "field 'tvYufuMoney'");
    target.tvAllMoney = finder.castView(finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'"), R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvRealPayMoney = finder.castView(finder.findRequiredView(source, R.id.tv_real_pay_money, "field 'tvRealPayMoney'"), R.id.tv_real_pay_money, "field 'tvRealPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_suer_order, "field 'tvSuerOrder' and method 'onViewClicked'");
    target.tvSuerOrder = finder.castView(view, R.id.tv_suer_order, "field 'tvSuerOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_pls_pay = finder.castView(finder.findRequiredView(source, R.id.tv_pls_pay, "field 'tv_pls_pay'"), R.id.tv_pls_pay, "field 'tv_pls_pay'");
    target.tv_waiter_price = finder.castView(finder.findRequiredView(source, R.id.tv_waiter_price, "field 'tv_waiter_price'"), R.id.tv_waiter_price, "field 'tv_waiter_price'");
  }

  @Override
  public void unbind(T target) {
    // Only the target's references are cleared; the listeners set in bind stay on the views.
    target.back = null;
    target.title = null;
    target.titalLayout = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvRepairProduct = null;
    target.tvYufuMoney = null;
    target.tvAllMoney = null;
    target.tvRealPayMoney = null;
    target.tvSuerOrder = null;
    target.tv_pls_pay = null;
    target.tv_waiter_price = null;
  }
}
