/*
 * Connects the views of ModifyActivity's layout to its fields and wires three of them to its
 * onViewClicked handler. bind looks up each id in the source, casts it to the field's declared
 * type and stores it on the target. Restore, save and clear also get a click listener that
 * forwards the clicked view, so onViewClicked tells them apart by id. unbind clears the same six
 * fields, so the activity holds these views only between a bind and the matching unbind.
 */
package com.prirozo.ui.activity.setting.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class ModifyActivity$$ViewBinder<T extends com.prirozo.ui.activity.setting.shop.ModifyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the layout has no view with this id, and the quoted
        // description names the field in that error. The same view instance is used for both the
        // cast and the listener.
        view = finder.findRequiredView(source, R.id.restore_text, "field 'restoreText' and method 'onViewClicked'");
        target.restoreText = finder.castView(view, R.id.restore_text, "field 'restoreText'");
        // The debouncing listener ignores further clicks until the main thread re-enables them,
        // which filters out near-simultaneous taps on any of the three buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleText = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.save_text, "field 'saveText' and method 'onViewClicked'");
        target.saveText = finder.castView(view, R.id.save_text, "field 'saveText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.clear_text, "field 'clearText' and method 'onViewClicked'");
        target.clearText = finder.castView(view, R.id.clear_text, "field 'clearText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputEdit = finder.castView(finder.findRequiredView(source, R.id.input_edit, "field 'inputEdit'"), R.id.input_edit, "field 'inputEdit'");
        target.noattrsRelative = finder.castView(finder.findRequiredView(source, R.id.noattrs_relative, "field 'noattrsRelative'"), R.id.noattrs_relative, "field 'noattrsRelative'");
    }

    @Override
    public void unbind(T target) {
        target.restoreText = null;
        target.titleText = null;
        target.saveText = null;
        target.clearText = null;
        target.inputEdit = null;
        target.noattrsRelative = null;
    }
}
