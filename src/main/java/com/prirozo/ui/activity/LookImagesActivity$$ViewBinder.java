/*
 * Finds the custom toolbar and the image pager in the preview layout and stores them in the
 * activity's fields. Both views are required and cast to the field's type, so a missing id fails
 * during bind.
 */
package com.prirozo.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.utils.GuToolBar;
import com.prirozo.utils.ViewPagerFixed;

public class LookImagesActivity$$ViewBinder<T extends LookImagesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gu_toolbar, "field 'guToolbar'");
    target.guToolbar = finder.castView(view, R.id.gu_toolbar, "field 'guToolbar'");
    view = finder.findRequiredView(source, R.id.view_page, "field 'viewPage'");
    target.viewPage = finder.castView(view, R.id.view_page, "field 'viewPage'");
  }

  /**
   * Clears both fields that bind set, so the activity no longer holds these views.
   */
  @Override public void unbind(T target) {
    target.guToolbar = null;
    target.viewPage = null;
  }
}
