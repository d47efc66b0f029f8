/*
 * Fills SchemeAdapter.MyHolder's @Bind fields. bind looks up each id in the source view, requires
 * that it exists, casts it to the field's type and assigns it. unbind clears those same fields.
 * The ButterKnife.bind call in MyHolder's constructor finds this binder through its class name, so
 * the ids and field names here must match the annotations in MyHolder. A field added there without
 * a matching entry here stays null.
 */
package com.prirozo.adapter.order;

import android.view.View;

import butterknife.ButterKnife;

import com.prirozo.R;

public class SchemeAdapter$MyHolder$$ViewBinder<T extends com.prirozo.adapter.order.SchemeAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls is a lookup and then a typed assignment. The quoted field description
     * becomes part of the exception message when an id is missing from the inflated layout or has
     * the wrong view type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at once if sureorder_item lacks this id. It does not leave a null
        // field to fail later.
        view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
        // castView converts the found View to the declared field type, TextView here. An id that
        // points at a different widget type fails at this point.
        target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
        view = finder.findRequiredView(source, R.id.surepro_recyclerView, "field 'sureproRecyclerView'");
        target.sureproRecyclerView = finder.castView(view, R.id.surepro_recyclerView, "field 'sureproRecyclerView'");
        view = finder.findRequiredView(source, R.id.itemCouponText, "field 'itemCouponText'");
        target.itemCouponText = finder.castView(view, R.id.itemCouponText, "field 'itemCouponText'");
        view = finder.findRequiredView(source, R.id.itemPrePayText, "field 'itemPrePayText'");
        target.itemPrePayText = finder.castView(view, R.id.itemPrePayText, "field 'itemPrePayText'");
        view = finder.findRequiredView(source, R.id.itemPrice, "field 'itemPrice'");
        target.itemPrice = finder.castView(view, R.id.itemPrice, "field 'itemPrice'");
        view = finder.findRequiredView(source, R.id.buyer_words, "field 'buyerWords'");
        target.buyerWords = finder.castView(view, R.id.buyer_words, "field 'buyerWords'");
        view = finder.findRequiredView(source, R.id.itempronum, "field 'itempronum'");
        target.itempronum = finder.castView(view, R.id.itempronum, "field 'itempronum'");
        view = finder.findRequiredView(source, R.id.itemprepayprice, "field 'itemprepayprice'");
        target.itemprepayprice = finder.castView(view, R.id.itemprepayprice, "field 'itemprepayprice'");
        view = finder.findRequiredView(source, R.id.reduce_linear, "field 'reduceLinear'");
        target.reduceLinear = finder.castView(view, R.id.reduce_linear, "field 'reduceLinear'");
        view = finder.findRequiredView(source, R.id.ll_choose_server_manager, "field 'llChooseServerManager'");
        target.llChooseServerManager = finder.castView(view, R.id.ll_choose_server_manager, "field 'llChooseServerManager'");
        view = finder.findRequiredView(source, R.id.ll_choose_net_point, "field 'llChooseNetPoint'");
        target.llChooseNetPoint = finder.castView(view, R.id.ll_choose_net_point, "field 'llChooseNetPoint'");
        view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
        target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
        view = finder.findRequiredView(source, R.id.tv_real_money, "field 'tvRealMoney'");
        target.tvRealMoney = finder.castView(view, R.id.tv_real_money, "field 'tvRealMoney'");
        view = finder.findRequiredView(source, R.id.tv_set_net_point, "field 'tv_set_net_point'");
        target.tv_set_net_point = finder.castView(view, R.id.tv_set_net_point, "field 'tv_set_net_point'");
        view = finder.findRequiredView(source, R.id.tv_server_name, "field 'tv_server_name'");
        target.tv_server_name = finder.castView(view, R.id.tv_server_name, "field 'tv_server_name'");
    }

    /**
     * Sets each bound field back to null so the holder no longer holds the views. Any field used
     * after this throws NullPointerException.
     */
    @Override public void unbind(T target) {
        target.shopName = null;
        target.sureproRecyclerView = null;
        target.itemCouponText = null;
        target.itemPrePayText = null;
        target.itemPrice = null;
        target.buyerWords = null;
        target.itempronum = null;
        target.itemprepayprice = null;
        target.reduceLinear = null;
        target.llChooseServerManager = null;
        target.llChooseNetPoint = null;
        target.tvAllMoney = null;
        target.tvRealMoney = null;
        target.tv_set_net_point = null;
        target.tv_server_name = null;
    }
}
