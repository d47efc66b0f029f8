/*
 * Binds CancellationOfAccount2Activity's toolbar and confirm text by id. Taps on the confirm text
 * go to the target's argument-free onViewClicked(). unbind nulls both fields.
 */
package com.prirozo.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class CancellationOfAccount2Activity$$ViewBinder<T extends CancellationOfAccount2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_toolbar, "field 'settingToolbar'");
    target.settingToolbar = finder.castView(view, R.id.setting_toolbar, "field 'settingToolbar'");
    // The description names both the field and the method, so a missing id is reported for both
    // uses.
    view = finder.findRequiredView(source, R.id.tv_cancel_account, "field 'tvCancelAccount' and method 'onViewClicked'");
    target.tvCancelAccount = finder.castView(view, R.id.tv_cancel_account, "field 'tvCancelAccount'");
    // Debouncing drops taps that arrive in quick succession, which keeps a double tap from firing
    // two cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.settingToolbar = null;
    target.tvCancelAccount = null;
  }
}
