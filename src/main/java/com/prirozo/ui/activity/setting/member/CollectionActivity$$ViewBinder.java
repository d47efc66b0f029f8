/*
 * Fills the toolbar, list and empty-layout fields of a CollectionActivity by finding each required
 * view by id and casting it to the field's type. unbind sets the same three fields back to null.
 * bind must run before the activity uses these views.
 */
package com.prirozo.ui.activity.setting.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.EmptyLayout;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.collection_toolbar, "field 'collectionToolbar'");
        target.collectionToolbar = (AmallToolBar) finder.castView(view, R.id.collection_toolbar, "field 'collectionToolbar'");
        view = finder.findRequiredView(source, R.id.collection_recycle, "field 'collectionRecycle'");
        target.collectionRecycle = (RecyclerView) finder.castView(view, R.id.collection_recycle, "field 'collectionRecycle'");
        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = (EmptyLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the views themselves and any listeners on them are not
        // changed.
        target.collectionToolbar = null;
        target.collectionRecycle = null;
        target.emptyLayout = null;
    }
}
