/*
 * ButterKnife view binder that looks up the collection_toolbar view in the source, casts it to
 * AmallToolBar and assigns it to the list activity's collectionToolbar field; unbind sets it back
 * to null.
 */
package com.prirozo.ui.activity.exchange;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class ConversationListActivity$$ViewBinder<T extends ConversationListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws, naming the field in its message, when the inflated layout lacks this id.
        view = (View) finder.findRequiredView(source, R.id.collection_toolbar, "field 'collectionToolbar'");
        target.collectionToolbar = (AmallToolBar) finder.castView(view, R.id.collection_toolbar, "field 'collectionToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.collectionToolbar = null;
    }
}
