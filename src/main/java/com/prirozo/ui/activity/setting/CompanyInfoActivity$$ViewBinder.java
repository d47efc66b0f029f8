/*
 * Binds the view with id company_toolbar into the activity's companyToolbar field when bind runs.
 * unbind sets that field back to null, so the activity keeps no reference to the view.
 */
package com.prirozo.ui.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class CompanyInfoActivity$$ViewBinder<T extends CompanyInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no company_toolbar
    // view.
    view = finder.findRequiredView(source, R.id.company_toolbar, "field 'companyToolbar'");
    target.companyToolbar = finder.castView(view, R.id.company_toolbar, "field 'companyToolbar'");
  }

  @Override public void unbind(T target) {
    target.companyToolbar = null;
  }
}
