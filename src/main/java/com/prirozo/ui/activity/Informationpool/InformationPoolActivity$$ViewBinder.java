/*
 * Connects the activity's layout to its fields. bind looks up each view id in the given source,
 * casts it into the matching field on the target, and attaches click listeners that all forward to
 * the target's single onViewClicked handler. unbind later clears the same fields so the target
 * stops holding the views. The fields stay null until bind has run, so code on the target that
 * reads them depends on bind having been called first.
 */
package com.prirozo.ui.activity.Informationpool;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class InformationPoolActivity$$ViewBinder<T extends com.prirozo.ui.activity.Informationpool.InformationPoolActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the one local view variable, first to fill a field and then, where a handler
   * is named, to attach its listener.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source. The quoted text names the field
    // and the method, and it is used in that failure's message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views route to this one method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_select, "field 'tvMoreSelect' and method 'onViewClicked'");
    target.tvMoreSelect = finder.castView(view, R.id.tv_more_select, "field 'tvMoreSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views whose description names no method only get a field, and no listener is attached to
    // them.
    view = finder.findRequiredView(source, R.id.rlv_no_search, "field 'rlvNoSearch'");
    target.rlvNoSearch = finder.castView(view, R.id.rlv_no_search, "field 'rlvNoSearch'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_address, "field 'ivAddress'");
    target.ivAddress = finder.castView(view, R.id.iv_address, "field 'ivAddress'");
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.iv_area, "field 'ivArea'");
    target.ivArea = finder.castView(view, R.id.iv_area, "field 'ivArea'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea' and method 'onViewClicked'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list field is cast to whatever type the target declares for it. A layout view of another
    // type makes castView fail here.
    view = finder.findRequiredView(source, R.id.xlv_information_pool, "field 'xlvInformationPool'");
    target.xlvInformationPool = finder.castView(view, R.id.xlv_information_pool, "field 'xlvInformationPool'");
    view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect'");
    target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
    view = finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
    target.llSelectAll = finder.castView(view, R.id.ll_select_all, "field 'llSelectAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jiesuan, "field 'llJiesuan' and method 'onViewClicked'");
    target.llJiesuan = finder.castView(view, R.id.ll_jiesuan, "field 'llJiesuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_quanxuan, "field 'tvQuanXuan'");
    target.tvQuanXuan = finder.castView(view, R.id.tv_quanxuan, "field 'tvQuanXuan'");
  }

  /**
   * Nulls exactly the fields that bind set, so the target no longer references the layout's views.
   * The click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvMoreSelect = null;
    target.rlvNoSearch = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.rlAddress = null;
    target.tvArea = null;
    target.ivArea = null;
    target.rlArea = null;
    target.xlvInformationPool = null;
    target.llSelect = null;
    target.llSelectAll = null;
    target.llJiesuan = null;
    target.llBottom = null;
    target.tvQuanXuan = null;
  }
}
