/*
 * Binds CityActivity's six views by id through ButterKnife. Four of them (the close image, the
 * location text, the re-locate text and the all-city text) get a debouncing click listener that
 * forwards the clicked view to onViewClicked(View), which then switches on its id. The list and
 * the letter indexer are only stored in fields. unbind nulls all six fields so the activity stops
 * referencing its views.
 */
package com.prirozo.ui.activity.homefragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class CityActivity$$ViewBinder<T extends CityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is what appears in the exception if close_image is missing from
        // the layout.
        view = finder.findRequiredView(source, R.id.close_image, "field 'mCloseImage' and method 'onViewClicked'");
        target.mCloseImage = finder.castView(view, R.id.close_image, "field 'mCloseImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because a single handler serves all four clickable
                // views and tells them apart by id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.location_text, "field 'mLocationText' and method 'onViewClicked'");
        target.mLocationText = finder.castView(view, R.id.location_text, "field 'mLocationText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.again_location, "field 'mAgainLocation' and method 'onViewClicked'");
        target.mAgainLocation = finder.castView(view, R.id.again_location, "field 'mAgainLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the indexer get no click wiring here. CityActivity sets their listeners
        // once the domain list has arrived.
        target.lv_content = finder.castView(finder.findRequiredView(source, R.id.lv_content, "field 'lv_content'"), R.id.lv_content, "field 'lv_content'");
        target.mFancyIndexer = finder.castView(finder.findRequiredView(source, R.id.bar, "field 'mFancyIndexer'"), R.id.bar, "field 'mFancyIndexer'");
        // tv_all_city must be in the layout even when CityActivity hides it; a view set to GONE
        // still exists, so the lookup succeeds.
        view = finder.findRequiredView(source, R.id.tv_all_city, "field 'tv_all_city' and method 'onViewClicked'");
        target.tv_all_city = finder.castView(view, R.id.tv_all_city, "field 'tv_all_city'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mCloseImage = null;
        target.mLocationText = null;
        target.mAgainLocation = null;
        target.lv_content = null;
        target.mFancyIndexer = null;
        target.tv_all_city = null;
    }
}
