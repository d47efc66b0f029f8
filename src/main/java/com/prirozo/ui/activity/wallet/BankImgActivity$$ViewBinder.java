/*
 * Links BankImgActivity's toolbar and photo view fields to the ai_toolbar and photo_view ids. bind
 * fails with the quoted field name if either is missing or has the wrong type, and unbind clears
 * both.
 */
package com.prirozo.ui.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class BankImgActivity$$ViewBinder<T extends BankImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ai_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.ai_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.photo_view, "field 'ivBankImg'");
    target.ivBankImg = finder.castView(view, R.id.photo_view, "field 'ivBankImg'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.ivBankImg = null;
  }
}
