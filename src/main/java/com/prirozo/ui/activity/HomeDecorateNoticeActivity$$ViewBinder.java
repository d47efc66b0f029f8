/*
 * Finds the toolbar, the information list and the empty-state layout for the notice screen and
 * stores them in the activity's fields. Each view is required and cast to the field's type, so a
 * missing id or the wrong view type fails during bind.
 */
package com.prirozo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.EmptyLayout;

public class HomeDecorateNoticeActivity$$ViewBinder<T extends HomeDecorateNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jiazhuang_toolbar, "field 'jiazhuangToolbar'");
    target.jiazhuangToolbar = finder.castView(view, R.id.jiazhuang_toolbar, "field 'jiazhuangToolbar'");
    view = finder.findRequiredView(source, R.id.info_recycle, "field 'infoRecycle'");
    target.infoRecycle = finder.castView(view, R.id.info_recycle, "field 'infoRecycle'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  /**
   * Clears the three fields that bind set, releasing the views. The fields must not be used after
   * this call.
   */
  @Override public void unbind(T target) {
    target.jiazhuangToolbar = null;
    target.infoRecycle = null;
    target.emptyLayout = null;
  }
}
