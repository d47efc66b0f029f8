/*
 * Binds the shop screen's toolbar, tab strip and view pager into ServiceShopActivity's fields;
 * unbind clears all three.
 */
package com.prirozo.ui.activity.service;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ServiceShopActivity$$ViewBinder<T extends com.prirozo.ui.activity.service.ServiceShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.address_toolbar, "field 'addressToolbar'");
    target.addressToolbar = finder.castView(view, R.id.address_toolbar, "field 'addressToolbar'");
    view = finder.findRequiredView(source, R.id.sliding_tab, "field 'slidingTab'");
    target.slidingTab = finder.castView(view, R.id.sliding_tab, "field 'slidingTab'");
    view = finder.findRequiredView(source, R.id.service_viewpage, "field 'serviceViewpage'");
    target.serviceViewpage = finder.castView(view, R.id.service_viewpage, "field 'serviceViewpage'");
  }

  @Override
  public void unbind(T target) {
    // None of these views get listeners here; the activity sets its own in initView.
    target.addressToolbar = null;
    target.slidingTab = null;
    target.serviceViewpage = null;
  }
}
