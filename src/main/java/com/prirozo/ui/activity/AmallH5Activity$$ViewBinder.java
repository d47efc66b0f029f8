/*
 * ButterKnife binder for AmallH5Activity. bind looks up h5_toolbar and h5_webview in the source,
 * where findRequiredView demands both views exist, and casts them into the target's fields. unbind
 * sets both fields back to null.
 */
package com.prirozo.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class AmallH5Activity$$ViewBinder<T extends AmallH5Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.h5_toolbar, "field 'h5Toolbar'");
    target.h5Toolbar = (AmallToolBar) finder.castView(view, R.id.h5_toolbar, "field 'h5Toolbar'");
    view = finder.findRequiredView(source, R.id.h5_webview, "field 'h5Webview'");
    target.h5Webview = (WebView) finder.castView(view, R.id.h5_webview, "field 'h5Webview'");
  }

  @Override
  public void unbind(T target) {
    target.h5Toolbar = null;
    target.h5Webview = null;
  }
}
