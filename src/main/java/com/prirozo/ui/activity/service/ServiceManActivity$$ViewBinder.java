/*
 * Connects ServiceManActivity to its layout. bind looks up the toolbar, pager, button, empty
 * layout and its content container by id and casts each to its field type; unbind clears all five.
 */
package com.prirozo.ui.activity.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class ServiceManActivity$$ViewBinder<T extends ServiceManActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_toolbar, "field 'addressToolbar'");
    target.addressToolbar = finder.castView(view, R.id.address_toolbar, "field 'addressToolbar'");
    view = finder.findRequiredView(source, R.id.fwd_viewpage, "field 'fwdViewpage'");
    target.fwdViewpage = finder.castView(view, R.id.fwd_viewpage, "field 'fwdViewpage'");
    view = finder.findRequiredView(source, R.id.fwd_btn, "field 'fwdBtn' and method 'onViewClicked'");
    target.fwdBtn = finder.castView(view, R.id.fwd_btn, "field 'fwdBtn'");
    // The button's clicks reach onViewClicked through a debouncing listener, which drops taps
    // arriving right after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.fwd_linear, "field 'fwdLinear'");
    target.fwdLinear = finder.castView(view, R.id.fwd_linear, "field 'fwdLinear'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same five fields that bind set.
    target.addressToolbar = null;
    target.fwdViewpage = null;
    target.fwdBtn = null;
    target.emptyLayout = null;
    target.fwdLinear = null;
  }
}
