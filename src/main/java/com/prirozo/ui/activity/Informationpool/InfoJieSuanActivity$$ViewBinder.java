/*
 * Wires the views of the checkout layout into InfoJieSuanActivity's fields and sends clicks on
 * five of them to its single onViewClicked(View) handler. bind looks up each id in the given
 * source, stores the cast view on the target, and attaches a debounced listener to the clickable
 * ones. unbind clears the same six fields so the activity stops holding the views.
 */
package com.prirozo.ui.activity.Informationpool;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class InfoJieSuanActivity$$ViewBinder<T extends InfoJieSuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout,
    // and the description string goes into that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before the
    // previous one has been handled, so one tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info_use_money, "field 'tvInfoUseMoney' and method 'onViewClicked'");
    target.tvInfoUseMoney = finder.castView(view, R.id.tv_info_use_money, "field 'tvInfoUseMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMomey only displays the amount, so it gets a field binding but no click listener.
    target.tvMomey = finder.castView(finder.findRequiredView(source, R.id.tv_momey, "field 'tvMomey'"), R.id.tv_momey, "field 'tvMomey'");
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'onViewClicked'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = finder.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field bound above, so after this the activity must not touch these views.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvInfoUseMoney = null;
    target.tvMomey = null;
    target.cbCheck = null;
    target.tvXieyi = null;
    target.tvJiesuan = null;
  }
}
