/*
 * Connects RepairPayCompleteActivity to its layout: bind looks up each view id in source, stores
 * it in the matching target field, and routes clicks on back, tv_return_home and
 * tv_to_repair_order_list to the single onViewClicked, which tells them apart by view id. unbind
 * only clears the six fields that bind filled.
 */
package com.prirozo.ui.activity.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class RepairPayCompleteActivity$$ViewBinder<T extends RepairPayCompleteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error; the same View is then cast and given a listener, so back gets both a
    // field and a click handler from one lookup.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a quick double tap doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.titalLayout = finder.castView(finder.findRequiredView(source, R.id.tital_Layout, "field 'titalLayout'"), R.id.tital_Layout, "field 'titalLayout'");
    view = finder.findRequiredView(source, R.id.tv_return_home, "field 'tvReturnHome' and method 'onViewClicked'");
    target.tvReturnHome = finder.castView(view, R.id.tv_return_home, "field 'tvReturnHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_repair_order_list, "field 'tvToRepairOrderList' and method 'onViewClicked'");
    target.tvToRepairOrderList = finder.castView(view, R.id.tv_to_repair_order_list, "field 'tvToRepairOrderList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBianSe = finder.castView(finder.findRequiredView(source, R.id.tv_bianse, "field 'tvBianSe'"), R.id.tv_bianse, "field 'tvBianSe'");
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on the views; only the references held by the target are dropped.
    target.back = null;
    target.title = null;
    target.titalLayout = null;
    target.tvReturnHome = null;
    target.tvToRepairOrderList = null;
    target.tvBianSe = null;
  }
}
