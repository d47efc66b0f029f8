/*
 * Fills KitChenWareFragment's five view fields from an inflated layout and sends taps on the
 * right-hand text to onViewClicked. unbind empties the same fields again, so bind and unbind are
 * expected to come in pairs around the life of one view.
 */
package com.prirozo.ui.fragment.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class KitChenWareFragment$$ViewBinder<T extends KitChenWareFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required, so a layout missing any of these five ids makes the finder
        // fail with the quoted field description instead of leaving a field null.
        View view;
        view = finder.findRequiredView(source, R.id.num_text, "field 'numText'");
        target.numText = finder.castView(view, R.id.num_text, "field 'numText'");
        view = finder.findRequiredView(source, R.id.user_edit, "field 'userEdit'");
        target.userEdit = finder.castView(view, R.id.user_edit, "field 'userEdit'");
        view = finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'");
        target.phoneEdit = finder.castView(view, R.id.phone_edit, "field 'phoneEdit'");
        view = finder.findRequiredView(source, R.id.address_edit, "field 'addressEdit'");
        target.addressEdit = finder.castView(view, R.id.address_edit, "field 'addressEdit'");
        view = finder.findRequiredView(source, R.id.right_take_text, "field 'rightTakeText' and method 'onViewClicked'");
        target.rightTakeText = finder.castView(view, R.id.right_take_text, "field 'rightTakeText'");
        // The debouncing listener drops a repeat tap that lands before the previous click has been
        // handled, so a quick double tap submits the form only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling all five fields means the fragment keeps no reference to views that belong to a
        // destroyed layout.
        target.numText = null;
        target.userEdit = null;
        target.phoneEdit = null;
        target.addressEdit = null;
        target.rightTakeText = null;
    }
}
