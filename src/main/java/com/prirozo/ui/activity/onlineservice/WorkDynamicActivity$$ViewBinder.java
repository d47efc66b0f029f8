/*
 * Looks up the toolbar and the message list in WorkDynamicActivity's layout and assigns them to
 * its fields; unbind clears both.
 */
package com.prirozo.ui.activity.onlineservice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class WorkDynamicActivity$$ViewBinder<T extends com.prirozo.ui.activity.onlineservice.WorkDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (AmallToolBar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Both ids are required, so a missing one makes bind fail with the field name in the error.
    view = finder.findRequiredView(source, R.id.dunamic_recycle, "field 'dunamicRecycle'");
    target.dunamicRecycle = (RecyclerView) finder.castView(view, R.id.dunamic_recycle, "field 'dunamicRecycle'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.dunamicRecycle = null;
  }
}
