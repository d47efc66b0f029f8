/*
 * Binds the brand story screen's toolbar and web view into the activity's fields by resource id.
 * unbind sets both fields back to null, so the activity keeps no view references after it.
 */
package com.prirozo.ui.activity.store;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class StoreBrandActivity$$ViewBinder<T extends com.prirozo.ui.activity.store.StoreBrandActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the quoted text names
        // the field in that failure message.
        view = finder.findRequiredView(source, R.id.brand_toolbar, "field 'brandToolbar'");
        target.brandToolbar = finder.castView(view, R.id.brand_toolbar, "field 'brandToolbar'");

        view = finder.findRequiredView(source, R.id.brand_webview, "field 'brandWebview'");
        target.brandWebview = finder.castView(view, R.id.brand_webview, "field 'brandWebview'");

    }

    @Override
    public void unbind(T target) {
        target.brandToolbar = null;

        target.brandWebview = null;
    }

}
