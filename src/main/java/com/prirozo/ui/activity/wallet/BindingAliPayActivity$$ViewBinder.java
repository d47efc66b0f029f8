/*
 * Connects the payment-account binding screen's seven view fields to their layout ids in bind and
 * clears them in unbind. Each view is found with findRequiredView, which fails with the quoted
 * field description if the id is missing from the layout. The view is then cast to the field's
 * type. The send-code and confirm views also get click listeners, and both forward to the same
 * onViewClicked method, which tells them apart by view id.
 */
package com.prirozo.ui.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class BindingAliPayActivity$$ViewBinder<T extends BindingAliPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.binding_alipay_toolbar, "field 'bindingAlipayToolbar'");
    target.bindingAlipayToolbar = finder.castView(view, R.id.binding_alipay_toolbar, "field 'bindingAlipayToolbar'");
    view = finder.findRequiredView(source, R.id.et_alipay_num, "field 'etAlipayNum'");
    target.etAlipayNum = finder.castView(view, R.id.et_alipay_num, "field 'etAlipayNum'");
    view = finder.findRequiredView(source, R.id.et_your_name, "field 'etYourName'");
    target.etYourName = finder.castView(view, R.id.et_your_name, "field 'etYourName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before its
    // pending reset runs, so a quick double tap sends one request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's hold on the old views; bind must run again before
    // any of these fields is read.
    target.bindingAlipayToolbar = null;
    target.etAlipayNum = null;
    target.etYourName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvSure = null;
  }
}
