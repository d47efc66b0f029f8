/*
 * Binds the goods RecyclerView of a StoreInfoAdapter bottom holder: bind looks up goods_recycle in
 * the source view and stores it in the holder's field, and unbind clears that field again.
 */
package com.prirozo.adapter.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class StoreInfoAdapter$StoreBottomHolder$$ViewBinder<T extends StoreInfoAdapter.StoreBottomHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.goodsRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.goods_recycle, "field 'goodsRecycle'"), R.id.goods_recycle, "field 'goodsRecycle'");
    }

    @Override
    public void unbind(T target) {
        target.goodsRecycle = null;
    }
}
