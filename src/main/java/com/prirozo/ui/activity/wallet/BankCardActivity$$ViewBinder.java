/*
 * Links BankCardActivity's toolbar, empty-state text and card list fields to their layout ids.
 * bind fails with the quoted field name if an id is missing or its view has the wrong type, and
 * unbind nulls all three fields.
 */
package com.prirozo.ui.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class BankCardActivity$$ViewBinder<T extends BankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_card_toolbar, "field 'bankCardToolbar'");
    target.bankCardToolbar = finder.castView(view, R.id.bank_card_toolbar, "field 'bankCardToolbar'");
    view = finder.findRequiredView(source, R.id.tv_no_binding, "field 'tvNoBinding'");
    target.tvNoBinding = finder.castView(view, R.id.tv_no_binding, "field 'tvNoBinding'");
    view = finder.findRequiredView(source, R.id.rlv_bank_card, "field 'rlvBankCard'");
    target.rlvBankCard = finder.castView(view, R.id.rlv_bank_card, "field 'rlvBankCard'");
  }

  @Override
  public void unbind(T target) {
    target.bankCardToolbar = null;
    target.tvNoBinding = null;
    target.rlvBankCard = null;
  }
}
