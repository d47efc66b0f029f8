/*
 * Connects the three view fields of ShopSaleActivity to the views with matching ids in its layout,
 * and clears them again on unbind.
 */
package com.prirozo.ui.activity.setting.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ShopSaleActivity$$ViewBinder<T extends com.prirozo.ui.activity.setting.shop.ShopSaleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text when the id is absent, and castView
    // converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.shop_toolbar, "field 'shopToolbar'");
    target.shopToolbar = finder.castView(view, R.id.shop_toolbar, "field 'shopToolbar'");
    view = finder.findRequiredView(source, R.id.sliding_tab, "field 'slidingTab'");
    target.slidingTab = finder.castView(view, R.id.sliding_tab, "field 'slidingTab'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.shopToolbar = null;
    target.slidingTab = null;
    target.viewpager = null;
  }
}
