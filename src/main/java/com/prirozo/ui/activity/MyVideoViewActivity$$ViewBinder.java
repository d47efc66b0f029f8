/*
 * Copies the six views of the video screen from the inflated layout into the activity's bound
 * fields, and clears them again on unbind. bind looks up each id with findRequiredView, which
 * fails with the given description if the view is absent, then casts it to the field's type.
 * unbind nulls the same six fields, so the activity stops holding the views.
 */
package com.prirozo.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class MyVideoViewActivity$$ViewBinder<T extends MyVideoViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
        target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
        view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
        target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
        // The description names both the field and the click method, so a missing back view points
        // to both of its uses.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // A DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on
        // back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.title, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
        target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
        view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
        target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listener stays on the back view itself.
        target.videoView = null;
        target.ivPlay = null;
        target.back = null;
        target.titleName = null;
        target.tvLoading = null;
        target.ivBg = null;
    }
}
