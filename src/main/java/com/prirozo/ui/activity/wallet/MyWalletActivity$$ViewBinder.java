/*
 * Looks up each view of the wallet screen's layout by id, stores it in the matching field of the
 * target activity, and sends clicks on the five row layouts to one handler. bind must run before
 * the activity touches any of these fields. Every lookup is required, so a layout missing one of
 * the ids fails at bind time instead of leaving a null field. unbind clears the same nine fields
 * so the activity no longer references the views.
 */
package com.prirozo.ui.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class MyWalletActivity$$ViewBinder<T extends com.prirozo.ui.activity.wallet.MyWalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message raised when the id is absent or the
    // view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.my_wallet_toolbar, "field 'myWalletToolbar'");
    target.myWalletToolbar = finder.castView(view, R.id.my_wallet_toolbar, "field 'myWalletToolbar'");
    view = finder.findRequiredView(source, R.id.ctl_chongzhi, "field 'ctlChongzhi' and method 'onViewClicked'");
    target.ctlChongzhi = finder.castView(view, R.id.ctl_chongzhi, "field 'ctlChongzhi'");
    // Every row goes to the single onViewClicked(View), which picks its action by view id. The
    // debouncing wrapper drops further clicks until the main thread re-enables it, so a quick
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ctl_tixian, "field 'ctlTiXian' and method 'onViewClicked'");
    target.ctlTiXian = finder.castView(view, R.id.ctl_tixian, "field 'ctlTiXian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ctl_jifen, "field 'ctlJiFen' and method 'onViewClicked'");
    target.ctlJiFen = finder.castView(view, R.id.ctl_jifen, "field 'ctlJiFen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ctl_bank_card, "field 'ctlBankCard' and method 'onViewClicked'");
    target.ctlBankCard = finder.castView(view, R.id.ctl_bank_card, "field 'ctlBankCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ctl_alipay, "field 'ctlAliPay' and method 'onViewClicked'");
    target.ctlAliPay = finder.castView(view, R.id.ctl_alipay, "field 'ctlAliPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining three views are display-only, so each gets a field but no listener.
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYuE'");
    target.tvYuE = finder.castView(view, R.id.tv_yue, "field 'tvYuE'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srl_refresh, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.tv_can_pay_money, "field 'tvCanPayMoney'");
    target.tvCanPayMoney = finder.castView(view, R.id.tv_can_pay_money, "field 'tvCanPayMoney'");
  }

  /**
   * Only the field references are cleared here; the listeners set during bind stay on the views.
   */
  @Override public void unbind(final T target) {
    target.myWalletToolbar = null;
    target.ctlChongzhi = null;
    target.ctlTiXian = null;
    target.ctlJiFen = null;
    target.ctlBankCard = null;
    target.ctlAliPay = null;
    target.tvYuE = null;
    target.srlRefresh = null;
    target.tvCanPayMoney = null;
  }
}
