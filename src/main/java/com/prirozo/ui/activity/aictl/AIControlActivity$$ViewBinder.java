/*
 * ButterKnife view binder for AIControlActivity: bind looks up the ai_toolbar view in source and
 * stores it in the activity's aiToolbar field, and unbind clears that reference again.
 */
package com.prirozo.ui.activity.aictl;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class AIControlActivity$$ViewBinder<T extends AIControlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ai_toolbar, "field 'aiToolbar'");
    target.aiToolbar = finder.castView(view, R.id.ai_toolbar, "field 'aiToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.aiToolbar = null;
  }
}
