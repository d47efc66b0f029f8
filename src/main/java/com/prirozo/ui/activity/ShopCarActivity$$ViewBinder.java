/*
 * Connects ShopCarActivity's layout views to its fields and routes taps on four of them to
 * onViewClicked; bind fills the fields and unbind clears them again. The activity triggers bind
 * through ButterKnife.bind(this) in onCreate, so the fields are usable only after that call.
 */
package com.prirozo.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class ShopCarActivity$$ViewBinder<T extends ShopCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // every listed view must exist there; castView then casts it to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.car_recycle, "field 'carRecycle'");
    target.carRecycle = finder.castView(view, R.id.car_recycle, "field 'carRecycle'");
    view = finder.findRequiredView(source, R.id.all_cb_gcheck, "field 'allCbGcheck' and method 'onViewClicked'");
    target.allCbGcheck = finder.castView(view, R.id.all_cb_gcheck, "field 'allCbGcheck'");
    // DebouncingOnClickListener lets one tap through and drops rapid repeats right after it, so a
    // double tap on the select-all box does not toggle it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all_select_text, "field 'allSelectText' and method 'onViewClicked'");
    target.allSelectText = finder.castView(view, R.id.all_select_text, "field 'allSelectText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // choiceAllLinear, goodsPrice, priceLinear and carToolbar are only stored; they get no click
    // listener here.
    view = finder.findRequiredView(source, R.id.choice_all_linear, "field 'choiceAllLinear'");
    target.choiceAllLinear = finder.castView(view, R.id.choice_all_linear, "field 'choiceAllLinear'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
    target.goodsPrice = finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
    view = finder.findRequiredView(source, R.id.price_linear, "field 'priceLinear'");
    target.priceLinear = finder.castView(view, R.id.price_linear, "field 'priceLinear'");
    view = finder.findRequiredView(source, R.id.settlement_text, "field 'settlementText' and method 'onViewClicked'");
    target.settlementText = finder.castView(view, R.id.settlement_text, "field 'settlementText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_text, "field 'cancelText' and method 'onViewClicked'");
    target.cancelText = finder.castView(view, R.id.cancel_text, "field 'cancelText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_toolbar, "field 'carToolbar'");
    target.carToolbar = finder.castView(view, R.id.car_toolbar, "field 'carToolbar'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's references to its views; the click listeners set in
    // bind stay on the views themselves.
    target.carRecycle = null;
    target.allCbGcheck = null;
    target.allSelectText = null;
    target.choiceAllLinear = null;
    target.goodsPrice = null;
    target.priceLinear = null;
    target.settlementText = null;
    target.cancelText = null;
    target.carToolbar = null;
  }
}
