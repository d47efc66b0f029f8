/*
 * ButterKnife view binder for InformationActivity: bind looks up the toolbar, the title, source
 * and time text views and the WebView in the inflated layout, then assigns each to the activity's
 * package-visible field, and unbind clears those same five fields.
 */
package com.prirozo.ui.activity.information;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class InformationActivity$$ViewBinder<T extends InformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView and then cast to the field's type; the quoted
   * field name is the label ButterKnife uses in the error it raises when an id is absent or the
   * view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.design_toolbar, "field 'designToolbar'");
    target.designToolbar = (AmallToolBar) finder.castView(view, R.id.design_toolbar, "field 'designToolbar'");
    view = finder.findRequiredView(source, R.id.info_titles_text, "field 'infoTitlesText'");
    target.infoTitlesText = (TextView) finder.castView(view, R.id.info_titles_text, "field 'infoTitlesText'");
    view = finder.findRequiredView(source, R.id.from_text, "field 'fromText'");
    target.fromText = (TextView) finder.castView(view, R.id.from_text, "field 'fromText'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = (TextView) finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.info_webview, "field 'infoWebview'");
    target.infoWebview = (WebView) finder.castView(view, R.id.info_webview, "field 'infoWebview'");
  }

  /**
   * Nulling the fields drops the activity's references to its views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.designToolbar = null;
    target.infoTitlesText = null;
    target.fromText = null;
    target.timeText = null;
    target.infoWebview = null;
  }
}
