/*
 * Binds the recycler view and empty layout of LinesServicesFragment by resource id, and nulls both
 * on unbind. findRequiredView fails when an id is missing, so the layout has to contain both
 * views.
 */
package com.prirozo.ui.fragment.serveice;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class LinesServicesFragment$$ViewBinder<T extends LinesServicesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.serve_recycle, "field 'serveRecycle'");
    target.serveRecycle = finder.castView(view, R.id.serve_recycle, "field 'serveRecycle'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override public void unbind(T target) {
    target.serveRecycle = null;
    target.emptyLayout = null;
  }
}
