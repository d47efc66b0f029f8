/*
 * Finds the three views of the Top 100 goods layout in the bound source, casts each one and stores
 * it in the matching activity field. Each lookup is required, so a missing id or a view of the
 * wrong type fails during bind, with the quoted field name in the message.
 */
package com.prirozo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class GoodsListTop100Activity$$ViewBinder<T extends GoodsListTop100Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_toolbar, "field 'backImage'");
    target.backImage = finder.castView(view, R.id.setting_toolbar, "field 'backImage'");
    view = finder.findRequiredView(source, R.id.rlv_top100, "field 'rlvTop100'");
    target.rlvTop100 = finder.castView(view, R.id.rlv_top100, "field 'rlvTop100'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srl_refresh, "field 'srlRefresh'");
  }

  /**
   * Clears the same three fields that bind set, so the activity no longer holds those views. Code
   * that runs after unbind must not use the fields.
   */
  @Override public void unbind(T target) {
    target.backImage = null;
    target.rlvTop100 = null;
    target.srlRefresh = null;
  }
}
