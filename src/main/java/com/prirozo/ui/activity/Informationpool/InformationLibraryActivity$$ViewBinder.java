/*
 * Binds the back button, tab layout and view pager of the library screen into
 * InformationLibraryActivity. Back-button clicks go through a debounced listener to the
 * no-argument onViewClicked, and unbind nulls all three fields.
 */
package com.prirozo.ui.activity.Informationpool;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class InformationLibraryActivity$$ViewBinder<T extends InformationLibraryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The tabs and the pager get fields only, with no click listeners.
    target.tlTabs = finder.castView(finder.findRequiredView(source, R.id.tl_tabs, "field 'tlTabs'"), R.id.tl_tabs, "field 'tlTabs'");
    target.vpContent = finder.castView(finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'"), R.id.vp_content, "field 'vpContent'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tlTabs = null;
    target.vpContent = null;
  }
}
