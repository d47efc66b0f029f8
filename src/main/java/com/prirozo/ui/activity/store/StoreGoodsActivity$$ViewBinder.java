/*
 * Finds the store goods screen's search box, clear icon, cancel text, goods list and empty layout
 * by id and stores each in its activity field. The clear icon and the cancel text also get
 * debounced click listeners, and both forward to onViewClicked, which tells them apart by view id.
 * unbind sets all five fields back to null.
 */
package com.prirozo.ui.activity.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.EmptyLayout;

public class StoreGoodsActivity$$ViewBinder<T extends com.prirozo.ui.activity.store.StoreGoodsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // searchText gets no listener here; the activity sets its editor action listener in
        // initView.
        view = finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
        target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");

        // This view supplies both a field and a click handler, so the failure text names both.
        view = finder.findRequiredView(source, R.id.search_cancle, "field 'searchCancle' and method 'onViewClicked'");
        target.searchCancle = finder.castView(view, R.id.search_cancle, "field 'searchCancle'");
        // A second tap that arrives before the first is handled is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
        target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.goods_recycle, "field 'goodsRecycle'");
        target.goodsRecycle = finder.castView(view, R.id.goods_recycle, "field 'goodsRecycle'");

        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");

    }

    @Override
    public void unbind(T target) {
        // Clears all five fields assigned in bind.
        target.searchText = null;
        target.searchCancle = null;
        target.cancle = null;
        target.goodsRecycle = null;

        target.emptyLayout = null;
    }

}
