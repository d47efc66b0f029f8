/*
 * Connects the three view fields of a ServiceDetailsCenterHolder to views found by id in the
 * source, and clears them again on unbind.
 */
package com.prirozo.adapter.serve;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ServiceDetailsAdapter$ServiceDetailsCenterHolder$$ViewBinder<T extends ServiceDetailsAdapter.ServiceDetailsCenterHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, and the quoted field name is what that
        // error reports. castView then casts the view to the field's declared type.
        target.addressText = finder.castView((View) finder.findRequiredView(source, R.id.address_text, "field 'addressText'"), R.id.address_text, "field 'addressText'");
        target.infoText = finder.castView((View) finder.findRequiredView(source, R.id.info_text, "field 'infoText'"), R.id.info_text, "field 'infoText'");
        target.address_rl = finder.castView((View) finder.findRequiredView(source, R.id.address_rl, "field 'address_rl'"), R.id.address_rl, "field 'address_rl'");
    }

    @Override
    public void unbind(T target) {
        target.addressText = null;
        target.infoText = null;
        target.address_rl = null;
    }
}
