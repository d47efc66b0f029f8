/*
 * Wires the views of the agent price editing screen into the fields of an EditorAgentPriceActivity
 * and clears them again. bind looks up each view by resource id in the given source, casts it to
 * the field's declared type and stores it on the target. The back arrow and the share button also
 * get click listeners that forward the clicked view to the target's onViewClicked, which tells
 * them apart by id. unbind nulls each of the seventeen fields that bind set.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class EditorAgentPriceActivity$$ViewBinder<T extends EditorAgentPriceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds a view that needs both a field and a click listener, so the view is found once and
        // that same instance is cast and given the listener.
        View view;
        // findRequiredView fails the whole bind when the id is missing from the layout; the quoted
        // description names the field and the method, so the failure message points at what needed
        // the view.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap on back reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain fields are found and cast in one expression; castView reports a type mismatch with
        // the same description if the layout's view is not the declared class.
        target.tvShopName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'"), R.id.tv_shop_name, "field 'tvShopName'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvGoodsType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType'"), R.id.tv_goods_type, "field 'tvGoodsType'");
        target.tvGoodsNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'"), R.id.tv_goods_num, "field 'tvGoodsNum'");
        target.tvAgentPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agent_price, "field 'tvAgentPrice'"), R.id.tv_agent_price, "field 'tvAgentPrice'");
        target.etRealAgentPrice = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_real_agent_price, "field 'etRealAgentPrice'"), R.id.et_real_agent_price, "field 'etRealAgentPrice'");
        target.tvAgentPersonName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agent_person_name, "field 'tvAgentPersonName'"), R.id.tv_agent_person_name, "field 'tvAgentPersonName'");
        target.tvAllGoodsNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_goods_num, "field 'tvAllGoodsNum'"), R.id.tv_all_goods_num, "field 'tvAllGoodsNum'");
        target.tvDepositPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_deposit_price, "field 'tvDepositPrice'"), R.id.tv_deposit_price, "field 'tvDepositPrice'");
        target.tvAllMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'"), R.id.tv_all_money, "field 'tvAllMoney'");
        target.tvShouldPayMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_should_pay_money, "field 'tvShouldPayMoney'"), R.id.tv_should_pay_money, "field 'tvShouldPayMoney'");
        // The share button is bound like the back arrow, and both listeners call the same
        // onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.tv_share_customer, "field 'tvShareCustomer' and method 'onViewClicked'");
        target.tvShareCustomer = (TextView) finder.castView(view, R.id.tv_share_customer, "field 'tvShareCustomer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivGoodsImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_goods_img, "field 'ivGoodsImg'"), R.id.iv_goods_img, "field 'ivGoodsImg'");
        target.llDingjinPay = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_dingjin_pay, "field 'llDingjinPay'"), R.id.ll_dingjin_pay, "field 'llDingjinPay'");
        target.tvTaxesAndFees = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_taxes_and_fees, "field 'tvTaxesAndFees'"), R.id.tv_taxes_and_fees, "field 'tvTaxesAndFees'");
        target.tvProfits = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_profits, "field 'tvProfits'"), R.id.tv_profits, "field 'tvProfits'");
    }

    /**
     * Dropping every reference means the activity object no longer holds its views; the fields
     * read null until bind runs again.
     */
    @Override
    public void unbind( final T target) {
        target.ivBack = null;
        target.tvShopName = null;
        target.tvTitle = null;
        target.tvGoodsType = null;
        target.tvGoodsNum = null;
        target.tvAgentPrice = null;
        target.etRealAgentPrice = null;
        target.tvAgentPersonName = null;
        target.tvAllGoodsNum = null;
        target.tvDepositPrice = null;
        target.tvAllMoney = null;
        target.tvShouldPayMoney = null;
        target.tvShareCustomer = null;
        target.ivGoodsImg = null;
        target.llDingjinPay = null;
        target.tvTaxesAndFees = null;
        target.tvProfits = null;
    }

}
