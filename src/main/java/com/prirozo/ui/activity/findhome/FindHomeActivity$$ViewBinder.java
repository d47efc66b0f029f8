/*
 * Connects FindHomeActivity's five view fields to views found by id in source and attaches a click
 * on the sector label that forwards to onViewClicked; unbind releases the same five fields.
 */
package com.prirozo.ui.activity.findhome;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.CouponView;
import com.prirozo.view.EmptyLayout;

public class FindHomeActivity$$ViewBinder<T extends FindHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, and castView
    // checks the found view against the field's declared type.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'closeImages'");
    target.closeImages = finder.castView(view, R.id.ll_back, "field 'closeImages'");
    view = finder.findRequiredView(source, R.id.search_home_edit, "field 'searchHomeEdit'");
    target.searchHomeEdit = finder.castView(view, R.id.search_home_edit, "field 'searchHomeEdit'");
    view = finder.findRequiredView(source, R.id.sector_text, "field 'sectorText' and method 'onViewClicked'");
    target.sectorText = finder.castView(view, R.id.sector_text, "field 'sectorText'");
    // The debouncing listener drops clicks that follow too soon after one already handled, so a
    // quick double tap toggles the dropdown only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.find_home_view, "field 'findHomeView'");
    target.findHomeView = finder.castView(view, R.id.find_home_view, "field 'findHomeView'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the bound views.
    target.closeImages = null;
    target.searchHomeEdit = null;
    target.sectorText = null;
    target.findHomeView = null;
    target.emptyLayout = null;
  }
}
