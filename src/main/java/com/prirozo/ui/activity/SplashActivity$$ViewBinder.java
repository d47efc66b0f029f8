/*
 * Binds and unbinds the ad image view for SplashActivity: bind finds the view with id iv_ad, which
 * ButterKnife requires to exist, casts it and stores it in ivAd; unbind sets that field back to
 * null.
 */
package com.prirozo.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class SplashActivity$$ViewBinder<T extends com.prirozo.ui.activity.SplashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
        target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
    }

    @Override
    public void unbind(T target) {
        target.ivAd = null;
    }
}
