/*
 * Wires ProjectInfoActivity's layout to its five fields: bind looks up each required view in
 * source and casts it to the field's type, and unbind nulls them again. No click handlers are set
 * here, because the activity attaches its toolbar listeners in code.
 */
package com.prirozo.ui.activity.service;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ProjectInfoActivity$$ViewBinder<T extends ProjectInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.designToolbar = finder.castView(finder.<View>findRequiredView(source, R.id.design_toolbar, "field 'designToolbar'"), R.id.design_toolbar, "field 'designToolbar'");
    target.infoTitlesText = finder.castView(finder.<View>findRequiredView(source, R.id.info_titles_text, "field 'infoTitlesText'"), R.id.info_titles_text, "field 'infoTitlesText'");
    target.fromText = finder.castView(finder.<View>findRequiredView(source, R.id.from_text, "field 'fromText'"), R.id.from_text, "field 'fromText'");
    target.timeText = finder.castView(finder.<View>findRequiredView(source, R.id.time_text, "field 'timeText'"), R.id.time_text, "field 'timeText'");
    target.infoWebview = finder.castView(finder.<View>findRequiredView(source, R.id.info_webview, "field 'infoWebview'"), R.id.info_webview, "field 'infoWebview'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views after unbinding.
    target.designToolbar = null;
    target.infoTitlesText = null;
    target.fromText = null;
    target.timeText = null;
    target.infoWebview = null;
  }
}
