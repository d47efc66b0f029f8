/*
 * Connects ServiceCompanyActivity to its layout. bind finds each required view by id in the
 * source, casts it to the field's type and stores it on the target. unbind clears the same seven
 * fields. The activity can use these fields only after bind has run.
 */
package com.prirozo.ui.activity.service;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ServiceCompanyActivity$$ViewBinder<T extends ServiceCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The quoted field names are used only in the error raised when a view is missing or has the
    // wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.fwd_toolbar, "field 'fwdToolbar'");
    target.fwdToolbar = finder.castView(view, R.id.fwd_toolbar, "field 'fwdToolbar'");
    view = finder.findRequiredView(source, R.id.gsjj_text, "field 'gsjjText'");
    target.gsjjText = finder.castView(view, R.id.gsjj_text, "field 'gsjjText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.zyxt_text, "field 'zyxtText'");
    target.zyxtText = finder.castView(view, R.id.zyxt_text, "field 'zyxtText'");
    view = finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.address_text, "field 'addressText'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.h5_webview, "field 'h5Webview'");
    target.h5Webview = finder.castView(view, R.id.h5_webview, "field 'h5Webview'");
  }

  @Override
  public void unbind(T target) {
    target.fwdToolbar = null;
    target.gsjjText = null;
    target.timeText = null;
    target.zyxtText = null;
    target.addressText = null;
    target.phoneText = null;
    target.h5Webview = null;
  }
}
