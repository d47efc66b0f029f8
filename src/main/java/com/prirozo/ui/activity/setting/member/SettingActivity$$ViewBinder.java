/*
 * Binds the settings screen's layout views to the fields of a SettingActivity and sends clicks on
 * nine of them to that activity's single onViewClicked method. bind runs one step per id:
 * findRequiredView looks the view up in the source, castView casts it to the field's type, and
 * clickable views then get a DebouncingOnClickListener. The text argument names the field, or the
 * field and method, in the error ButterKnife raises when a required view is missing. unbind clears
 * the same eleven fields that bind sets.
 */
package com.prirozo.ui.activity.setting.member;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class SettingActivity$$ViewBinder<T extends com.prirozo.ui.activity.setting.member.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its own
    // lookup and before the next lookup replaces the view.
    View view;
    // The toolbar is only stored, with no click listener, because its back action is set in
    // SettingActivity.initView.
    view = finder.findRequiredView(source, R.id.setting_toolbar, "field 'settingToolbar'");
    target.settingToolbar = finder.castView(view, R.id.setting_toolbar, "field 'settingToolbar'");
    view = finder.findRequiredView(source, R.id.setting_pawword, "field 'settingPawword' and method 'onViewClicked'");
    target.settingPawword = finder.castView(view, R.id.setting_pawword, "field 'settingPawword'");
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_message, "field 'settingMessage' and method 'onViewClicked'");
    target.settingMessage = finder.castView(view, R.id.setting_message, "field 'settingMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_amall, "field 'settingAmall' and method 'onViewClicked'");
    target.settingAmall = finder.castView(view, R.id.setting_amall, "field 'settingAmall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_yinsi, "field 'settingYinSi' and method 'onViewClicked'");
    target.settingYinSi = finder.castView(view, R.id.setting_yinsi, "field 'settingYinSi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_unlogin, "field 'settingUnlogin' and method 'onViewClicked'");
    target.settingUnlogin = finder.castView(view, R.id.setting_unlogin, "field 'settingUnlogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_open_or_guan_service, "field 'ivOpenOrGuanService' and method 'onViewClicked'");
    target.ivOpenOrGuanService = finder.castView(view, R.id.iv_open_or_guan_service, "field 'ivOpenOrGuanService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancellation_of_account, "field 'cancellationOfAccount' and method 'onViewClicked'");
    target.cancellationOfAccount = finder.castView(view, R.id.cancellation_of_account, "field 'cancellationOfAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_feedback, "field 'userFeedback' and method 'onViewClicked'");
    target.userFeedback = finder.castView(view, R.id.user_feedback, "field 'userFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cache-size label is only stored and gets no listener, because taps are handled by the
    // surrounding row, rltClear.
    view = finder.findRequiredView(source, R.id.tv_huancun, "field 'tvHuanCun'");
    target.tvHuanCun = finder.castView(view, R.id.tv_huancun, "field 'tvHuanCun'");
    view = finder.findRequiredView(source, R.id.rlt_clear, "field 'rltClear' and method 'onViewClicked'");
    target.rltClear = finder.castView(view, R.id.rlt_clear, "field 'rltClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops the references to the views so the activity no longer holds them after its views are
   * gone; the click listeners stay on the views themselves.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    target.settingToolbar = null;
    target.settingPawword = null;
    target.settingMessage = null;
    target.settingAmall = null;
    target.settingYinSi = null;
    target.settingUnlogin = null;
    target.ivOpenOrGuanService = null;
    target.cancellationOfAccount = null;
    target.userFeedback = null;
    target.tvHuanCun = null;
    target.rltClear = null;
  }
}
