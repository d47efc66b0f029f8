/*
 * Connects ServiceDetailsActivity to its layout. bind finds the toolbar, the list and the phone
 * button by id, and unbind clears them again.
 */
package com.prirozo.ui.activity.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class ServiceDetailsActivity$$ViewBinder<T extends ServiceDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fwd_toolbar, "field 'fwdToolbar'");
    target.fwdToolbar = finder.castView(view, R.id.fwd_toolbar, "field 'fwdToolbar'");
    view = finder.findRequiredView(source, R.id.fwd_recycle, "field 'fwdRecycle'");
    target.fwdRecycle = finder.castView(view, R.id.fwd_recycle, "field 'fwdRecycle'");
    view = finder.findRequiredView(source, R.id.fwd_phone_btn, "field 'fwdPhoneBtn' and method 'onViewClicked'");
    target.fwdPhoneBtn = finder.castView(view, R.id.fwd_phone_btn, "field 'fwdPhoneBtn'");
    // Clicks on the phone button reach onViewClicked through a debouncing listener, so taps that
    // arrive right after an accepted one are dropped. unbind leaves this listener in place.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fwdToolbar = null;
    target.fwdRecycle = null;
    target.fwdPhoneBtn = null;
  }
}
