/*
 * Connects the bank-card screen's five view fields to their layout ids in bind and nulls them in
 * unbind. Only the confirm view gets a click listener, which forwards to onViewClicked; the
 * bank-name view is filled in by the activity, not tapped.
 */
package com.prirozo.ui.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class BindingBankCardActivity$$ViewBinder<T extends BindingBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.binding_bank_card_toolbar, "field 'bindingBankCardToolbar'");
    target.bindingBankCardToolbar = finder.castView(view, R.id.binding_bank_card_toolbar, "field 'bindingBankCardToolbar'");
    view = finder.findRequiredView(source, R.id.et_bank_card_num, "field 'etBankCardNum'");
    target.etBankCardNum = finder.castView(view, R.id.et_bank_card_num, "field 'etBankCardNum'");
    view = finder.findRequiredView(source, R.id.et_your_name, "field 'etYourName'");
    target.etYourName = finder.castView(view, R.id.et_your_name, "field 'etYourName'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    // The debouncing listener ignores a repeat tap that arrives before its reset runs, so one
    // quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity holds no view references, so bind must run again before these
    // fields are used.
    target.bindingBankCardToolbar = null;
    target.etBankCardNum = null;
    target.etYourName = null;
    target.tvBankName = null;
    target.tvSure = null;
  }
}
