/*
 * Binds the single PhotoView of the photo screen to photoView, failing with the field description
 * if the layout lacks photo_view, and nulls it on unbind.
 */
package com.prirozo.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class PhotoActivity$$ViewBinder<T extends PhotoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.photo_view, "field 'photoView'");
        target.photoView = finder.castView(view, R.id.photo_view, "field 'photoView'");
    }

    @Override
    public void unbind(T target) {
        target.photoView = null;
    }
}
