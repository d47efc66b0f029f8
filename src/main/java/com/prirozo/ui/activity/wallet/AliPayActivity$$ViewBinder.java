/*
 * Connects AliPayActivity's six annotated view fields to the views with matching ids, and clears
 * them again. bind looks up each id in the source with findRequiredView, and castView converts the
 * result to the field's declared type. The quoted field name goes into the error ButterKnife
 * raises when an id is absent or the view has the wrong type. unbind sets the same six fields to
 * null, so the target no longer refers to those views.
 */
package com.prirozo.ui.activity.wallet;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class AliPayActivity$$ViewBinder<T extends AliPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alipay_toolbar, "field 'alipayToolbar'");
    target.alipayToolbar = finder.castView(view, R.id.alipay_toolbar, "field 'alipayToolbar'");
    view = finder.findRequiredView(source, R.id.tv_no_binding, "field 'tvNoBinding'");
    target.tvNoBinding = finder.castView(view, R.id.tv_no_binding, "field 'tvNoBinding'");
    view = finder.findRequiredView(source, R.id.rlv_hava_alipay, "field 'rlvHavaAliPay'");
    target.rlvHavaAliPay = finder.castView(view, R.id.rlv_hava_alipay, "field 'rlvHavaAliPay'");
    view = finder.findRequiredView(source, R.id.civ_pay_image, "field 'civPayImage'");
    target.civPayImage = finder.castView(view, R.id.civ_pay_image, "field 'civPayImage'");
    view = finder.findRequiredView(source, R.id.tv_alipay_num, "field 'tvAlipayNum'");
    target.tvAlipayNum = finder.castView(view, R.id.tv_alipay_num, "field 'tvAlipayNum'");
    view = finder.findRequiredView(source, R.id.tv_alipay_name, "field 'tvAlipayName'");
    target.tvAlipayName = finder.castView(view, R.id.tv_alipay_name, "field 'tvAlipayName'");
  }

  @Override
  public void unbind(T target) {
    target.alipayToolbar = null;
    target.tvNoBinding = null;
    target.rlvHavaAliPay = null;
    target.civPayImage = null;
    target.tvAlipayNum = null;
    target.tvAlipayName = null;
  }
}
