/*
 * Binds the five views of the project details layout into the activity's fields, and clears them
 * again. bind does a required lookup of each id in the source and casts the view to the field's
 * type. unbind sets every field back to null.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class ProjectHomeDetailsActivity$$ViewBinder<T extends com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted field name is the label ButterKnife uses in its error if a view is missing or of
    // the wrong type.
    target.projectToolbar = finder.castView((View) finder.findRequiredView(source, R.id.project_toolbar, "field 'projectToolbar'"), R.id.project_toolbar, "field 'projectToolbar'");
    target.tidText = finder.castView((View) finder.findRequiredView(source, R.id.tid_text, "field 'tidText'"), R.id.tid_text, "field 'tidText'");
    target.intimeText = finder.castView((View) finder.findRequiredView(source, R.id.intime_text, "field 'intimeText'"), R.id.intime_text, "field 'intimeText'");
    target.overText = finder.castView((View) finder.findRequiredView(source, R.id.over_text, "field 'overText'"), R.id.over_text, "field 'overText'");
    target.contentText = finder.castView((View) finder.findRequiredView(source, R.id.content_text, "field 'contentText'"), R.id.content_text, "field 'contentText'");
  }

  /**
   * Nulls all five fields, so views reached through target after unbinding are null.
   */
  @Override
  public void unbind(T target) {
    target.projectToolbar = null;
    target.tidText = null;
    target.intimeText = null;
    target.overText = null;
    target.contentText = null;
  }
}
