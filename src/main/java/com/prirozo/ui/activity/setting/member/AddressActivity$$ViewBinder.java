/*
 * Fills the annotated view fields of an AddressActivity from its layout and clears them again.
 * bind must run before the activity touches any of these views, since it looks up each view by id,
 * casts it to the field's type and assigns it. It also wires the add-address row to the activity's
 * click handler. unbind undoes the field assignments.
 */
package com.prirozo.ui.activity.setting.member;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.EmptyLayout;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.address_toolbar, "field 'addressToolbar'");
        target.addressToolbar = (AmallToolBar) finder.castView(view, R.id.address_toolbar, "field 'addressToolbar'");
        view = finder.findRequiredView(source, R.id.address_recycle, "field 'addressRecycle'");
        target.addressRecycle = (RecyclerView) finder.castView(view, R.id.address_recycle, "field 'addressRecycle'");
        // The description names both the field and the method, so an error for a missing view
        // points to both uses of this id.
        view = finder.findRequiredView(source, R.id.add_relative, "field 'addRelative' and method 'onViewClicked'");
        target.addRelative = (RelativeLayout) finder.castView(view, R.id.add_relative, "field 'addRelative'");
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not open two
        // add-address pages.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onViewClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = (EmptyLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set on add_relative stays attached to
        // that view.
        target.addressToolbar = null;
        target.addressRecycle = null;
        target.addRelative = null;
        target.emptyLayout = null;
    }
}
