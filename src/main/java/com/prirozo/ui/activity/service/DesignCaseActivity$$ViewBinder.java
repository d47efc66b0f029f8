/*
 * Wires DesignCaseActivity's layout to its fields: bind looks up four required views in source,
 * casts each to its field's type and makes taps on the forward button call onViewClicked, and
 * unbind clears the same four fields.
 */
package com.prirozo.ui.activity.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class DesignCaseActivity$$ViewBinder<T extends DesignCaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.designToolbar = finder.castView(finder.<View>findRequiredView(source, R.id.design_toolbar, "field 'designToolbar'"), R.id.design_toolbar, "field 'designToolbar'");
    View view;
    // One lookup serves both the field and the click listener, which is why the description names
    // both. If the id is missing, the lookup fails with this text.
    view = finder.findRequiredView(source, R.id.fwd_btn, "field 'fwdBtn' and method 'onViewClicked'");
    target.fwdBtn = finder.castView(view, R.id.fwd_btn, "field 'fwdBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.caseImage = finder.castView(finder.<View>findRequiredView(source, R.id.case_image, "field 'caseImage'"), R.id.case_image, "field 'caseImage'");
    target.designWebview = finder.castView(finder.<View>findRequiredView(source, R.id.design_webview, "field 'designWebview'"), R.id.design_webview, "field 'designWebview'");
  }

  @Override
  public void unbind(T target) {
    target.designToolbar = null;
    target.fwdBtn = null;
    target.caseImage = null;
    target.designWebview = null;
  }
}
