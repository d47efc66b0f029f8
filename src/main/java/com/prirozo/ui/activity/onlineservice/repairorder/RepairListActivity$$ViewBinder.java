/*
 * Connects RepairListActivity to its layout by assigning six view fields. Three of them (back, add
 * and the one-key row) also get a debounced click listener that hands the clicked view to
 * onViewClicked(View), where the activity switches on its id. The recycler, refresh layout and
 * empty layout are bound without listeners. unbind nulls all six fields.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairListActivity$$ViewBinder<T extends RepairListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with its description if the id is missing, so the activity's later
   * uses of these fields can assume non-null views.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.repair_back, "field 'mRepairBack' and method 'onViewClicked'");
    target.mRepairBack = (ImageView) finder.castView(view, R.id.repair_back, "field 'mRepairBack'");
    // p0 is the clicked view, so onViewClicked can tell the three sources apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repair_add, "field 'mRepairAdd' and method 'onViewClicked'");
    target.mRepairAdd = (TextView) finder.castView(view, R.id.repair_add, "field 'mRepairAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repair_onekey_rl, "field 'mRepairOnekeyRl' and method 'onViewClicked'");
    target.mRepairOnekeyRl = (RelativeLayout) finder.castView(view, R.id.repair_onekey_rl, "field 'mRepairOnekeyRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    // emptyLayout is the overlay the activity wraps around mRefreshLayout to show the loading,
    // empty or content state.
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = (EmptyLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  /**
   * Fields cleared here must match those assigned in bind.
   */
  @Override
  public void unbind(T target) {
    target.mRepairBack = null;
    target.mRepairAdd = null;
    target.mRepairOnekeyRl = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.emptyLayout = null;
  }
}
