/*
 * Sets a ServiceDetailsFooterHolder's projectRecycle field to the RecyclerView with id
 * project_recycle when bound. On unbind it nulls the field, so the holder keeps no reference to
 * that view.
 */
package com.prirozo.adapter.serve;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ServiceDetailsAdapter$ServiceDetailsFooterHolder$$ViewBinder<T extends ServiceDetailsAdapter.ServiceDetailsFooterHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.projectRecycle = finder.castView((View) finder.findRequiredView(source, R.id.project_recycle, "field 'projectRecycle'"), R.id.project_recycle, "field 'projectRecycle'");
    }

    @Override
    public void unbind(T target) {
        target.projectRecycle = null;
    }
}
