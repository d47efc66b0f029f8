/*
 * Binds InfomationFragment's list and empty-state views by id, failing with the quoted field text
 * when either is absent, and clears both fields in unbind so the fragment keeps no view after its
 * layout is gone.
 */
package com.prirozo.ui.fragment.infomation;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class InfomationFragment$$ViewBinder<T extends InfomationFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.info_recycle, "field 'infoRecycle'");
    target.infoRecycle = finder.castView(view, R.id.info_recycle, "field 'infoRecycle'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override public void unbind(T target) {
    target.infoRecycle = null;
    target.emptyLayout = null;
  }
}
