/*
 * Binds the recharge screen's toolbar, amount field, confirm button, clear icon and pay-type label
 * to the activity's fields. Clicks on the confirm button, the clear icon and the pay-type row go
 * to the activity's onViewClicked. Every lookup is required, so a layout missing one of these ids
 * fails during bind.
 */
package com.prirozo.ui.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class RechargeActivity$$ViewBinder<T extends com.prirozo.ui.activity.wallet.RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recharge_toolbar, "field 'rechargeToolbar'");
    target.rechargeToolbar = finder.castView(view, R.id.recharge_toolbar, "field 'rechargeToolbar'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    // The debouncing wrapper drops repeat taps until the main thread re-enables it, so one quick
    // double tap on confirm starts only one recharge.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    // The pay-type row needs only a click handler, so it is looked up but stored in no field and
    // is absent from unbind.
    view = finder.findRequiredView(source, R.id.rlv_pay_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears only the five stored fields; the click listeners stay on the views.
   */
  @Override public void unbind(final T target) {
    target.rechargeToolbar = null;
    target.etMoney = null;
    target.tvSure = null;
    target.ivDelete = null;
    target.tvPayType = null;
  }
}
