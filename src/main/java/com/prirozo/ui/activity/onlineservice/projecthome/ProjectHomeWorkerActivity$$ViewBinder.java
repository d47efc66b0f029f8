/*
 * Connects the activity's layout views to its fields and click handlers, then disconnects them
 * again. bind looks up each required view in source by id and casts it into the matching field on
 * target. For the back button and the three linear rows it also attaches a click listener. unbind
 * sets the same fourteen fields back to null. bind can only succeed once the layout holding these
 * ids exists, since findRequiredView fails on a missing id.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class ProjectHomeWorkerActivity$$ViewBinder<T extends ProjectHomeWorkerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one variable is reused for each view that needs both a field and a listener, so the
    // listener goes on the exact view just stored.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener merges rapid repeated taps into one doClick, so a double tap
    // cannot finish the screen or open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button calls the no-argument overload, which only finishes the activity.
        target.onViewClicked();
      }
    });
    // The quoted description text appears only in the error raised when the id is missing or the
    // view has the wrong type.
    target.yzName = finder.castView(finder.findRequiredView(source, R.id.yz_name, "field 'yzName'"), R.id.yz_name, "field 'yzName'");
    target.serverName = finder.castView(finder.findRequiredView(source, R.id.server_name, "field 'serverName'"), R.id.server_name, "field 'serverName'");
    target.serverText = finder.castView(finder.findRequiredView(source, R.id.server_text, "field 'serverText'"), R.id.server_text, "field 'serverText'");
    target.zjName = finder.castView(finder.findRequiredView(source, R.id.zj_name, "field 'zjName'"), R.id.zj_name, "field 'zjName'");
    target.zjText = finder.castView(finder.findRequiredView(source, R.id.zj_text, "field 'zjText'"), R.id.zj_text, "field 'zjText'");
    target.workerRecyclerView = finder.castView(finder.findRequiredView(source, R.id.worker_recyclerView, "field 'workerRecyclerView'"), R.id.worker_recyclerView, "field 'workerRecyclerView'");
    view = finder.findRequiredView(source, R.id.user_linear, "field 'userLinear' and method 'onViewClicked'");
    target.userLinear = finder.castView(view, R.id.user_linear, "field 'userLinear'");
    // All three rows go to the single onViewClicked(View) and pass the clicked view, so the target
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.server_linear, "field 'serverLinear' and method 'onViewClicked'");
    target.serverLinear = finder.castView(view, R.id.server_linear, "field 'serverLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zj_linear, "field 'zjLinear' and method 'onViewClicked'");
    target.zjLinear = finder.castView(view, R.id.zj_linear, "field 'zjLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workerTuanDuiRecyclerView = finder.castView(finder.findRequiredView(source, R.id.workerTuanDui_recyclerView, "field 'workerTuanDuiRecyclerView'"), R.id.workerTuanDui_recyclerView, "field 'workerTuanDuiRecyclerView'");
    target.tv_sgtd = finder.castView(finder.findRequiredView(source, R.id.tv_sgtd, "field 'tv_sgtd'"), R.id.tv_sgtd, "field 'tv_sgtd'");
    target.tv_zj_tou = finder.castView(finder.findRequiredView(source, R.id.tv_zj_tou, "field 'tv_zj_tou'"), R.id.tv_zj_tou, "field 'tv_zj_tou'");
    target.tv_xiangmujingli = finder.castView(finder.findRequiredView(source, R.id.tv_xiangmujingli, "field 'tv_xiangmujingli'"), R.id.tv_xiangmujingli, "field 'tv_xiangmujingli'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the fields no longer hold views, and the activity must not read them. The
    // listeners set in bind stay on the views themselves.
    target.back = null;
    target.yzName = null;
    target.serverName = null;
    target.serverText = null;
    target.zjName = null;
    target.zjText = null;
    target.workerRecyclerView = null;
    target.userLinear = null;
    target.serverLinear = null;
    target.zjLinear = null;
    target.workerTuanDuiRecyclerView = null;
    target.tv_sgtd = null;
    target.tv_zj_tou = null;
    target.tv_xiangmujingli = null;
  }
}
