/*
 * Wires AmallRelativeActivity's layout to its fields. bind looks up the toolbar and the two entry
 * rows by id and stores each cast view on the target. Clicks on both rows go to the one
 * onViewClicked(View) handler, which tells them apart by id. unbind clears the same three fields
 * afterwards.
 */
package com.prirozo.ui.activity.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CommonOneLayout;

public class AmallRelativeActivity$$ViewBinder<T extends AmallRelativeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // all three views must exist there.
    view = finder.findRequiredView(source, R.id.relative_toolbar, "field 'relativeToolbar'");
    target.relativeToolbar = finder.castView(view, R.id.relative_toolbar, "field 'relativeToolbar'");
    view = finder.findRequiredView(source, R.id.company_introduction, "field 'companyIntroduction' and method 'onViewClicked'");
    target.companyIntroduction = finder.castView(view, R.id.company_introduction, "field 'companyIntroduction'");
    // The debouncing listener swallows rapid repeat taps, so a quick double tap does not open the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amall_item, "field 'amallItem' and method 'onViewClicked'");
    target.amallItem = finder.castView(view, R.id.amall_item, "field 'amallItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the target's references are dropped; the click listeners stay attached to the views.
    target.relativeToolbar = null;
    target.companyIntroduction = null;
    target.amallItem = null;
  }
}
