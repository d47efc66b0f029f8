/*
 * Looks up InstallEngineerFragment's list and empty-state views by id and stores them in its
 * fields, failing with the quoted description if either is absent. unbind clears both fields so no
 * destroyed view is kept.
 */
package com.prirozo.ui.fragment.serveice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.EmptyLayout;

public class InstallEngineerFragment$$ViewBinder<T extends InstallEngineerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.serve_recycle, "field 'serveRecycle'");
        target.serveRecycle = finder.castView(view, R.id.serve_recycle, "field 'serveRecycle'");
        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    }

    @Override
    public void unbind(T target) {
        target.serveRecycle = null;
        target.emptyLayout = null;
    }
}
