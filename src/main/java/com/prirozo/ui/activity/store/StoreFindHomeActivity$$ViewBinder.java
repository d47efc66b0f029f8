/*
 * Looks up the seven views of the store find-home screen by id and casts each into its activity
 * field. The left image, right image and store header row also get click listeners, and all three
 * forward to the same onViewClicked method, which tells them apart by view id. unbind clears every
 * field that bind set, so the activity holds no stale view references after teardown.
 */
package com.prirozo.ui.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.EmptyLayout;

public class StoreFindHomeActivity$$ViewBinder<T extends com.prirozo.ui.activity.store.StoreFindHomeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This view supplies both a field and a click handler, so the failure text names both in
        // case the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.left_images, "field 'leftImages' and method 'onViewClicked'");
        target.leftImages = finder.castView(view, R.id.left_images, "field 'leftImages'");
        // DebouncingOnClickListener ignores a second tap that arrives before the first click has
        // been handled, so a quick double tap cannot finish the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.right_images, "field 'rightImages' and method 'onViewClicked'");
        target.rightImages = finder.castView(view, R.id.right_images, "field 'rightImages'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The store image and store name are display-only and get no listener.
        view = finder.findRequiredView(source, R.id.store_image, "field 'storeImage'");
        target.storeImage = finder.castView(view, R.id.store_image, "field 'storeImage'");

        view = finder.findRequiredView(source, R.id.store_name_text, "field 'storeNameText'");
        target.storeNameText = finder.castView(view, R.id.store_name_text, "field 'storeNameText'");

        // The whole store header row is clickable and opens the brand story through onViewClicked.
        view = finder.findRequiredView(source, R.id.store_relative, "field 'storeRelative' and method 'onViewClicked'");
        target.storeRelative = finder.castView(view, R.id.store_relative, "field 'storeRelative'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The list and the empty layout are plain fields; the activity wires their adapter and
        // load-more behaviour.
        view = finder.findRequiredView(source, R.id.fh_recycle, "field 'fhRecycle'");
        target.fhRecycle = finder.castView(view, R.id.fh_recycle, "field 'fhRecycle'");

        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");

    }

    @Override
    public void unbind(T target) {
        // Clears the same seven fields that bind assigned.
        target.leftImages = null;
        target.rightImages = null;
        target.storeImage = null;
        target.storeNameText = null;
        target.storeRelative = null;
        target.fhRecycle = null;

        target.emptyLayout = null;
    }

}
