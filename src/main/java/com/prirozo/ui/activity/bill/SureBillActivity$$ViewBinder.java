/*
 * Generated ButterKnife binder for SureBillActivity: bind pulls five required views from source
 * into the target's fields and sends taps on both the back icon and the confirm text to one
 * onViewClicked, which tells them apart by the clicked view's id. unbind clears all five fields.
 */
package com.prirozo.ui.activity.bill;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class SureBillActivity$$ViewBinder<T extends SureBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field description instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener passes the clicked view as p0 and ignores repeat taps that arrive
    // within the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    target.tvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.rlv_project_dj, "field 'rlvProjectDj'");
    target.rlvProjectDj = finder.castView(view, R.id.rlv_project_dj, "field 'rlvProjectDj'");
    view = finder.findRequiredView(source, R.id.rlv_photo, "field 'rlvPhoto'");
    target.rlvPhoto = finder.castView(view, R.id.rlv_photo, "field 'rlvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvGoodsTitle = null;
    target.rlvProjectDj = null;
    target.rlvPhoto = null;
    target.tvSure = null;
  }
}
