/*
 * Binds AllBrandActivity's four views by id through ButterKnife. bind looks up each required view
 * in the source, casts it into the matching target field, and wires the back view so that a click
 * calls onViewClicked. unbind clears the same four fields, so the activity no longer holds its
 * views.
 */
package com.prirozo.ui.activity.homefragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class AllBrandActivity$$ViewBinder<T extends AllBrandActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, using the given description, when the id is absent from the
        // layout. Every view listed here must therefore exist in activity_all_brand, or binding
        // fails.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The debouncing listener drops rapid repeat clicks, so a double tap on back calls finish
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.titalLayout = finder.castView(finder.findRequiredView(source, R.id.tital_Layout, "field 'titalLayout'"), R.id.tital_Layout, "field 'titalLayout'");
        target.rlvAllBrand = finder.castView(finder.findRequiredView(source, R.id.rlv_all_brand, "field 'rlvAllBrand'"), R.id.rlv_all_brand, "field 'rlvAllBrand'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.titalLayout = null;
        target.rlvAllBrand = null;
    }
}
