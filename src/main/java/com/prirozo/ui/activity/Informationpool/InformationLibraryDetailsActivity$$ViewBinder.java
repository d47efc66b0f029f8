/*
 * Binds the back button, the no-results layout and the details XRecyclerView into
 * InformationLibraryDetailsActivity. Only the back button gets a listener, a debounced one that
 * calls onViewClicked(), and unbind nulls all three fields.
 */
package com.prirozo.ui.activity.Informationpool;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class InformationLibraryDetailsActivity$$ViewBinder<T extends InformationLibraryDetailsActivity> implements ButterKnife.ViewBinder<T> {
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
    // rlvNoSearch and xrlvInfoLib are required just like the back button, so the layout must
    // contain both ids or bind throws.
    target.rlvNoSearch = finder.castView(finder.findRequiredView(source, R.id.rlv_no_search, "field 'rlvNoSearch'"), R.id.rlv_no_search, "field 'rlvNoSearch'");
    target.xrlvInfoLib = finder.castView(finder.findRequiredView(source, R.id.xrlv_info_lib, "field 'xrlvInfoLib'"), R.id.xrlv_info_lib, "field 'xrlvInfoLib'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.rlvNoSearch = null;
    target.xrlvInfoLib = null;
  }
}
