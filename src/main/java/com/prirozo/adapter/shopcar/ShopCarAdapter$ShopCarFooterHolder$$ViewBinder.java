/*
 * Links the footer holder's recommendation list field to the view with id recommend_recycle when
 * the holder is bound, and clears that field again on unbind.
 */
package com.prirozo.adapter.shopcar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ShopCarAdapter$ShopCarFooterHolder$$ViewBinder<T extends ShopCarAdapter.ShopCarFooterHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the row, and the quoted text only names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.recommend_recycle, "field 'recommendRecycle'");
        target.recommendRecycle = finder.castView(view, R.id.recommend_recycle, "field 'recommendRecycle'");
    }

    @Override
    public void unbind(T target) {
        target.recommendRecycle = null;
    }
}
