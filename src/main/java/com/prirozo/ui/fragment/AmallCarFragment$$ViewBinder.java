/*
 * Connects the cart fragment to its inflated layout. bind looks up thirteen views by id, casts
 * each one to the type of the matching field and stores it on the target. Five of those views (the
 * edit toggle, the select-all text and checkbox, the settle button and the delete button) also get
 * a click listener that forwards to the target's single onViewClicked handler. unbind, called from
 * the fragment's onDestroyView, nulls the same fields, so bind must run before the fragment
 * touches any of them.
 */
package com.prirozo.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.EmptyLayout;

public class AmallCarFragment$$ViewBinder<T extends AmallCarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a click listener, so the listener goes
        // on exactly the instance that was stored.
        View view;
        // findRequiredView throws an exception that quotes the description string when the id is
        // missing from the layout, so every id here must exist in the bound layout.
        view = (View) finder.findRequiredView(source, R.id.compile_text, "field 'compileText' and method 'onViewClicked'");
        target.compileText = (TextView) finder.castView(view, R.id.compile_text, "field 'compileText'");
        // ButterKnife's debouncing listener drops rapid repeat taps before calling doClick. Every
        // handler here goes to onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are looked up and cast in one expression.
        target.carRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.car_recycle, "field 'carRecycle'"), R.id.car_recycle, "field 'carRecycle'");
        view = (View) finder.findRequiredView(source, R.id.all_select_text, "field 'allSelectText' and method 'onViewClicked'");
        target.allSelectText = (TextView) finder.castView(view, R.id.all_select_text, "field 'allSelectText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.goodsPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'"), R.id.goods_price, "field 'goodsPrice'");
        view = (View) finder.findRequiredView(source, R.id.settlement_text, "field 'settlementText' and method 'onViewClicked'");
        target.settlementText = (TextView) finder.castView(view, R.id.settlement_text, "field 'settlementText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.all_cb_gcheck, "field 'allCbGcheck' and method 'onViewClicked'");
        target.allCbGcheck = (CheckBox) finder.castView(view, R.id.all_cb_gcheck, "field 'allCbGcheck'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.choiceAllLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.choice_all_linear, "field 'choiceAllLinear'"), R.id.choice_all_linear, "field 'choiceAllLinear'");
        target.priceLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.price_linear, "field 'priceLinear'"), R.id.price_linear, "field 'priceLinear'");
        view = (View) finder.findRequiredView(source, R.id.cancel_text, "field 'cancelText' and method 'onViewClicked'");
        target.cancelText = (TextView) finder.castView(view, R.id.cancel_text, "field 'cancelText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.amallCarLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.amall_car_linear, "field 'amallCarLinear'"), R.id.amall_car_linear, "field 'amallCarLinear'");
        target.emptyLayout = (EmptyLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
        target.rlvJiesuan = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlv_jiesuan, "field 'rlvJiesuan'"), R.id.rlv_jiesuan, "field 'rlvJiesuan'");
        target.tvRMB = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rmb, "field 'tvRMB'"), R.id.tv_rmb, "field 'tvRMB'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared, so the fragment stops holding the old views. The
        // click listeners set in bind are not removed.
        target.compileText = null;
        target.carRecycle = null;
        target.allSelectText = null;
        target.goodsPrice = null;
        target.settlementText = null;
        target.allCbGcheck = null;
        target.choiceAllLinear = null;
        target.priceLinear = null;
        target.cancelText = null;
        target.amallCarLinear = null;
        target.emptyLayout = null;
        target.rlvJiesuan = null;
        target.tvRMB = null;
    }
}
