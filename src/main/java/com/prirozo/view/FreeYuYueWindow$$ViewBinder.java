/*
 * Connects a FreeYuYueWindow to its inflated layout. bind finds the three input fields and the
 * submit button by id, stores each one on the target, and sends debounced taps on the button to
 * the no-argument onViewClicked. unbind clears all four fields.
 */
package com.prirozo.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class FreeYuYueWindow$$ViewBinder<T extends FreeYuYueWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field if the id is missing from
        // the source layout.
        target.yoursNameEdit = finder.castView((View) finder.findRequiredView(source, R.id.yours_name_edit, "field 'yoursNameEdit'"), R.id.yours_name_edit, "field 'yoursNameEdit'");
        target.yoursPhoneEdit = finder.castView((View) finder.findRequiredView(source, R.id.yours_phone_edit, "field 'yoursPhoneEdit'"), R.id.yours_phone_edit, "field 'yoursPhoneEdit'");
        target.yoursAddressEdit = finder.castView((View) finder.findRequiredView(source, R.id.yours_address_edit, "field 'yoursAddressEdit'"), R.id.yours_address_edit, "field 'yoursAddressEdit'");
        View view = (View) finder.findRequiredView(source, R.id.fwd_btn, "field 'fwdBtn' and method 'onViewClicked'");
        target.fwdBtn = (TextView) finder.castView(view, R.id.fwd_btn, "field 'fwdBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.yoursNameEdit = null;
        target.yoursPhoneEdit = null;
        target.yoursAddressEdit = null;
        target.fwdBtn = null;
    }
}
