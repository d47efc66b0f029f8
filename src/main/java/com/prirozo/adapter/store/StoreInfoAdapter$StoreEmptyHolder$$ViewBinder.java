/*
 * Connects the two title TextViews of a StoreInfoAdapter empty-row holder to its fields. bind
 * finds each required view by id in the source and casts it to TextView, failing with the quoted
 * field name if it is absent. unbind nulls both fields.
 */
package com.prirozo.adapter.store;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class StoreInfoAdapter$StoreEmptyHolder$$ViewBinder<T extends StoreInfoAdapter.StoreEmptyHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.zhuTitlesText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zhu_titles_text, "field 'zhuTitlesText'"), R.id.zhu_titles_text, "field 'zhuTitlesText'");
        target.fuTitlesText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fu_titles_text, "field 'fuTitlesText'"), R.id.fu_titles_text, "field 'fuTitlesText'");
    }

    @Override
    public void unbind(T target) {
        target.zhuTitlesText = null;
        target.fuTitlesText = null;
    }
}
