/*
 * Fills MaterilsFragment's five view fields from an inflated layout and sends taps on the
 * right-hand text to onViewClicked. unbind clears the same fields, pairing with bind for each
 * created view.
 */
package com.prirozo.ui.fragment.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class MaterilsFragment$$ViewBinder<T extends MaterilsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each view is required, so if the layout lacks any of these ids, binding fails with the
        // quoted field description rather than leaving a field null.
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
        // Taps pass through a debouncing listener, so a second tap arriving before the first is
        // handled is ignored and the form is not sent twice.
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
        // Setting the fields to null drops the fragment's references to the views of the destroyed
        // layout.
        target.numText = null;
        target.userEdit = null;
        target.phoneEdit = null;
        target.addressEdit = null;
        target.rightTakeText = null;
    }
}
