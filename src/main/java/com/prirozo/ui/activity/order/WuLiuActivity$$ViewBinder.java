/*
 * Binds a WuLiuActivity's views from its layout into the activity's fields and wires the back
 * button's click handler. bind finds each required view by id, casts it to the field's type, and
 * stores it. unbind nulls the same six fields so the activity no longer holds its views.
 */
package com.prirozo.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class WuLiuActivity$$ViewBinder<T extends com.prirozo.ui.activity.order.WuLiuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is absent from the source, so every
    // id used here must exist in the layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops taps that come before the next frame, so a quick double tap
    // on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.hotRecyclerView = finder.castView(finder.findRequiredView(source, R.id.hotRecyclerView, "field 'hotRecyclerView'"), R.id.hotRecyclerView, "field 'hotRecyclerView'");
    target.rlvWuLiu = finder.castView(finder.findRequiredView(source, R.id.rlv_wuliu, "field 'rlvWuLiu'"), R.id.rlv_wuliu, "field 'rlvWuLiu'");
    target.tvWuLiu = finder.castView(finder.findRequiredView(source, R.id.tv_wuliu, "field 'tvWuLiu'"), R.id.tv_wuliu, "field 'tvWuLiu'");
    target.llWuliu = finder.castView(finder.findRequiredView(source, R.id.ll_wuliu, "field 'llWuliu'"), R.id.ll_wuliu, "field 'llWuliu'");
    target.srlRefresh = finder.castView(finder.findRequiredView(source, R.id.srl_refresh, "field 'srlRefresh'"), R.id.srl_refresh, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clear the same fields that bind sets; a field added to bind but left out here keeps its view
    // referenced after unbind.
    target.back = null;
    target.hotRecyclerView = null;
    target.rlvWuLiu = null;
    target.tvWuLiu = null;
    target.llWuliu = null;
    target.srlRefresh = null;
  }
}
