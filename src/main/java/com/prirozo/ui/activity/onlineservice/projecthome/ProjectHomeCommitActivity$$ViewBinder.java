/*
 * Binds the five views of the comment screen's layout into the activity's fields, and clears them
 * again. bind looks up each id in the source with a required lookup and casts the view to the
 * field's type. unbind sets every field back to null.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.FlowLayout;

public class ProjectHomeCommitActivity$$ViewBinder<T extends com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeCommitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each field takes the view found under its id in source; the quoted field name is the label
    // ButterKnife uses in its error if the lookup or cast fails.
    target.projectToolbar = finder.castView((View) finder.findRequiredView(source, R.id.project_toolbar, "field 'projectToolbar'"), R.id.project_toolbar, "field 'projectToolbar'");
    target.ratingBar = finder.castView((View) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'"), R.id.ratingBar, "field 'ratingBar'");
    target.startText = finder.castView((View) finder.findRequiredView(source, R.id.start_text, "field 'startText'"), R.id.start_text, "field 'startText'");
    target.commentEt = finder.castView((View) finder.findRequiredView(source, R.id.comment_et, "field 'commentEt'"), R.id.comment_et, "field 'commentEt'");
    target.flowLayout = finder.castView((View) finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'"), R.id.flowLayout, "field 'flowLayout'");
  }

  /**
   * Nulls all five fields, so views reached through target after unbinding are null.
   */
  @Override
  public void unbind(T target) {
    target.projectToolbar = null;
    target.ratingBar = null;
    target.startText = null;
    target.commentEt = null;
    target.flowLayout = null;
  }
}
