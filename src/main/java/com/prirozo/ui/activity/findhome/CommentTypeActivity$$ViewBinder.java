/*
 * ButterKnife binder for CommentTypeActivity that finds four views in the source (the toolbar, the
 * view pager and two buttons), casts each to its field type and stores it on the target. unbind
 * nulls all four fields. Each lookup throws if its id is missing from the layout, and only
 * scheme_btn gets a click listener here.
 */
package com.prirozo.ui.activity.findhome;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class CommentTypeActivity$$ViewBinder<T extends CommentTypeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.scheme_toolbar, "field 'schemeToolbar'");
        target.schemeToolbar = (AmallToolBar) finder.castView(view, R.id.scheme_toolbar, "field 'schemeToolbar'");
        view = (View) finder.findRequiredView(source, R.id.scheme_viewpage, "field 'schemeViewpage'");
        target.schemeViewpage = (ViewPager) finder.castView(view, R.id.scheme_viewpage, "field 'schemeViewpage'");
        view = (View) finder.findRequiredView(source, R.id.scheme_btn, "field 'schemeBtn' and method 'onViewClicked'");
        target.schemeBtn = (Button) finder.castView(view, R.id.scheme_btn, "field 'schemeBtn'");
        // DebouncingOnClickListener ignores a click that follows too quickly after one already
        // handled, and otherwise forwards to the target's onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // No listener is attached to lianxiBtn here; the activity sets its click handler only
        // after a successful scheme response.
        view = (View) finder.findRequiredView(source, R.id.lianxi_btn, "field 'lianxiBtn'");
        target.lianxiBtn = (Button) finder.castView(view, R.id.lianxi_btn, "field 'lianxiBtn'");
    }

    @Override
    public void unbind(T target) {
        target.schemeToolbar = null;
        target.schemeViewpage = null;
        target.schemeBtn = null;
        target.lianxiBtn = null;
    }
}
