/*
 * ButterKnife view binder for LifeActivity: bind assigns the WebView and the toolbar from the
 * layout to the activity's fields, and unbind sets both to null.
 */
package com.prirozo.ui.activity.life;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class LifeActivity$$ViewBinder<T extends LifeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing or wrongly typed view makes the finder fail, reporting the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (WebView) finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.amall_toolbar, "field 'amallToolbar'");
    target.amallToolbar = (AmallToolBar) finder.castView(view, R.id.amall_toolbar, "field 'amallToolbar'");
  }

  /**
   * Releases both view references once the activity is unbound.
   */
  @Override public void unbind(T target) {
    target.webview = null;
    target.amallToolbar = null;
  }
}
