/*
 * Binds the withdraw screen's ten view fields from the layout into a WithdrawActivity and sends
 * clicks on four of them to its onViewClicked. bind looks up each id with findRequiredView, casts
 * it into the matching field and, for the clickable ones (tvSure, ivDelete, rlvNoBank,
 * rlvWithdrawType), sets a DebouncingOnClickListener on the same view. unbind nulls the same ten
 * fields, so the activity keeps no references to the views after unbinding.
 */
package com.prirozo.ui.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because it holds the raw View, so a click listener can
    // be attached to it right after the cast.
    View view;
    view = finder.findRequiredView(source, R.id.withdraw_toolbar, "field 'withdrawToolbar'");
    target.withdrawToolbar = finder.castView(view, R.id.withdraw_toolbar, "field 'withdrawToolbar'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    // The description names both the field and the click method, so a lookup failure from
    // findRequiredView reports every binding that needed this view.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap on confirm reaches onViewClicked once.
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
    view = finder.findRequiredView(source, R.id.civ_pay, "field 'civPay'");
    target.civPay = finder.castView(view, R.id.civ_pay, "field 'civPay'");
    view = finder.findRequiredView(source, R.id.tv_acount_number, "field 'tvAcountNumber'");
    target.tvAcountNumber = finder.castView(view, R.id.tv_acount_number, "field 'tvAcountNumber'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
    // Both this row and the withdraw-type row below share onViewClicked, which opens the same card
    // list for either.
    view = finder.findRequiredView(source, R.id.rlv_no_bank, "field 'rlvNoBank' and method 'onViewClicked'");
    target.rlvNoBank = finder.castView(view, R.id.rlv_no_bank, "field 'rlvNoBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlv_withdraw_type, "field 'rlvWithdrawType' and method 'onViewClicked'");
    target.rlvWithdrawType = finder.castView(view, R.id.rlv_withdraw_type, "field 'rlvWithdrawType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field that bind set; the click listeners stay on the views themselves, and bind
   * must run again before the fields are used.
   */
  @Override
  public void unbind(T target) {
    target.withdrawToolbar = null;
    target.etMoney = null;
    target.tvSure = null;
    target.ivDelete = null;
    target.civPay = null;
    target.tvAcountNumber = null;
    target.tvName = null;
    target.tvPrompt = null;
    target.rlvNoBank = null;
    target.rlvWithdrawType = null;
  }
}
