/*
 * Assigns AmallItemActivity's toolbar field from the layout view with id amall_item_toolbar when
 * bind runs, and sets that field back to null in unbind so the activity no longer holds the view.
 */
package com.prirozo.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class AmallItemActivity$$ViewBinder<T extends com.prirozo.ui.activity.login.AmallItemActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.amall_item_toolbar, "field 'amallItemToolbar'");
    target.amallItemToolbar = finder.castView(view, R.id.amall_item_toolbar, "field 'amallItemToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.amallItemToolbar = null;
  }
}
