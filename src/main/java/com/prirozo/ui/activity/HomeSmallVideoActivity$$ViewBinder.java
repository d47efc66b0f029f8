/*
 * Finds the toolbar and the video grid in the small-video layout and stores them in the activity's
 * fields. Each view is required and cast to the field's type, so a missing id fails at bind.
 */
package com.prirozo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class HomeSmallVideoActivity$$ViewBinder<T extends HomeSmallVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_video_toolbar, "field 'homeVideoToolbar'");
    target.homeVideoToolbar = finder.castView(view, R.id.home_video_toolbar, "field 'homeVideoToolbar'");
    view = finder.findRequiredView(source, R.id.rlv_video, "field 'rlvVideo'");
    target.rlvVideo = finder.castView(view, R.id.rlv_video, "field 'rlvVideo'");
  }

  /**
   * Clears both fields that bind set, so the activity no longer holds these views.
   */
  @Override public void unbind(T target) {
    target.homeVideoToolbar = null;
    target.rlvVideo = null;
  }
}
