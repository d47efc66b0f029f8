/*
 * ButterKnife view binder that finds the view with id collection_toolbar in the source, casts it
 * to AmallToolBar and stores it in the activity's collectionToolbar field; unbind resets that
 * field to null.
 */
package com.prirozo.ui.activity.exchange;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class ConversationActivity$$ViewBinder<T extends ConversationActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field, when the layout has no view with this id.
        view = (View) finder.findRequiredView(source, R.id.collection_toolbar, "field 'collectionToolbar'");
        target.collectionToolbar = (AmallToolBar) finder.castView(view, R.id.collection_toolbar, "field 'collectionToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.collectionToolbar = null;
    }
}
