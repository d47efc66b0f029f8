/*
 * Binds a StoreInfoActivity's toolbar and scrolling list fields to views found by id in the given
 * source, and clears them on unbind. findRequiredView fails when either id is absent from the
 * layout.
 */
package com.prirozo.ui.activity.store;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class StoreInfoActivity$$ViewBinder<T extends StoreInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_toolbar, "field 'storeToolbar'");
    target.storeToolbar = finder.castView(view, R.id.store_toolbar, "field 'storeToolbar'");
    target.storeRecycle = finder.castView(finder.findRequiredView(source, R.id.store_recycle, "field 'storeRecycle'"), R.id.store_recycle, "field 'storeRecycle'");
  }

  @Override
  public void unbind(T target) {
    // Dropping both references lets the views be released once unbound.
    target.storeToolbar = null;
    target.storeRecycle = null;
  }
}
