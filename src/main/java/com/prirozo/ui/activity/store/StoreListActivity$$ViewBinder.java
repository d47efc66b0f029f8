/*
 * Binds a StoreListActivity's toolbar, store list and empty layout fields to views found by id in
 * the given source, and sets all three back to null on unbind. A missing id makes findRequiredView
 * fail.
 */
package com.prirozo.ui.activity.store;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class StoreListActivity$$ViewBinder<T extends StoreListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_toolbar, "field 'storeToolbar'");
    target.storeToolbar = finder.castView(view, R.id.store_toolbar, "field 'storeToolbar'");
    target.storeRecycle = finder.castView(finder.findRequiredView(source, R.id.store_recycle, "field 'storeRecycle'"), R.id.store_recycle, "field 'storeRecycle'");
    target.emptyLayout = finder.castView(finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's hold on its views.
    target.storeToolbar = null;
    target.storeRecycle = null;
    target.emptyLayout = null;
  }
}
