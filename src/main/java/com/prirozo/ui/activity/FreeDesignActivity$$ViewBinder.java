/*
 * Binds the FreeDesignActivity widgets to their layout ids and sends taps on the address text and
 * the submit button to the activity's single onViewClicked(View). That method branches on the view
 * id, so both listeners pass the clicked view along. unbind clears the same six fields.
 */
package com.prirozo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class FreeDesignActivity$$ViewBinder<T extends FreeDesignActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The shared view variable is reused for the two clickable views, which need both a field
     * assignment and a listener.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.designToolbar = (AmallToolBar)finder.castView((View)finder.findRequiredView(source, R.id.design_toolbar, "field \'designToolbar\'"), R.id.design_toolbar, "field \'designToolbar\'");
        target.userNameEdit = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.user_name_edit, "field \'userNameEdit\'"), R.id.user_name_edit, "field \'userNameEdit\'");
        target.userPhoneEdit = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.user_phone_edit, "field \'userPhoneEdit\'"), R.id.user_phone_edit, "field \'userPhoneEdit\'");
        // Tapping the address text goes through a debouncing listener, so a fast double tap opens
        // the address popup once.
        view = (View)finder.findRequiredView(source, R.id.user_address_text, "field \'userAddressText\' and method \'onViewClicked\'");
        target.userAddressText = (TextView)finder.castView(view, R.id.user_address_text, "field \'userAddressText\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Submit uses the same debouncing, which keeps a double tap from sending two requests.
        view = (View)finder.findRequiredView(source, R.id.design_btn, "field \'designBtn\' and method \'onViewClicked\'");
        target.designBtn = (Button)finder.castView(view, R.id.design_btn, "field \'designBtn\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display only; the count is written by the activity when its request succeeds.
        target.applayNumText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.applay_num_text, "field \'applayNumText\'"), R.id.applay_num_text, "field \'applayNumText\'");
    }

    /**
     * The listeners stay attached to their views; only the field references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.designToolbar = null;
        target.userNameEdit = null;
        target.userPhoneEdit = null;
        target.userAddressText = null;
        target.designBtn = null;
        target.applayNumText = null;
    }
}
