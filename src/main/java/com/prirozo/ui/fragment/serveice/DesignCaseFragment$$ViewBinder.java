/*
 * Binds DesignCaseFragment's image, two text views and scheme container from an inflated layout
 * and routes clicks on that container to onViewClicked. unbind clears all four fields.
 */
package com.prirozo.ui.fragment.serveice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class DesignCaseFragment$$ViewBinder<T extends DesignCaseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // All four views are required, so a layout missing any of these ids makes binding fail
        // with the quoted field description.
        View view;
        view = finder.findRequiredView(source, R.id.head_image, "field 'headImage'");
        target.headImage = finder.castView(view, R.id.head_image, "field 'headImage'");
        view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
        target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
        view = finder.findRequiredView(source, R.id.info_text, "field 'infoText'");
        target.infoText = finder.castView(view, R.id.info_text, "field 'infoText'");
        view = finder.findRequiredView(source, R.id.scheme_linear, "field 'schemeLinear' and method 'onViewClicked'");
        target.schemeLinear = finder.castView(view, R.id.scheme_linear, "field 'schemeLinear'");
        // Clicks on schemeLinear go through a debouncing listener, so a rapid second tap before
        // the first is handled is dropped and only one activity launch is triggered.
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
        // Nulling the fields releases the views once the fragment's layout is gone.
        target.headImage = null;
        target.nameText = null;
        target.infoText = null;
        target.schemeLinear = null;
    }
}
