/*
 * Binds the shop recycler and empty layout of ShopListFragment by resource id, and nulls both on
 * unbind. findRequiredView fails when an id is missing.
 */
package com.prirozo.ui.fragment.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ShopListFragment$$ViewBinder<T extends ShopListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_recycle, "field 'shopRecycle'");
    target.shopRecycle = finder.castView(view, R.id.shop_recycle, "field 'shopRecycle'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override public void unbind(T target) {
    target.shopRecycle = null;
    target.emptyLayout = null;
  }
}
