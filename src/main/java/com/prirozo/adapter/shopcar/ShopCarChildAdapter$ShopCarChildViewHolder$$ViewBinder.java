/*
 * Wires the fourteen view fields of the cart goods row holder to views in an inflated row, and
 * later clears them. ButterKnife finds this class by name when the holder calls ButterKnife.bind.
 * It then runs bind, which for each field looks up the view by its resource id under source, casts
 * it to the field's declared type and stores it on target. unbind sets the same fields back to
 * null, so the holder no longer points at those views.
 */
package com.prirozo.adapter.shopcar;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;

/**
 * T is bounded by the holder type so the assignments below reach its package-private fields, which
 * works only because this class sits in the holder's package.
 */
public class ShopCarChildAdapter$ShopCarChildViewHolder$$ViewBinder<T extends ShopCarChildAdapter.ShopCarChildViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for each lookup before its cast result is stored on
        // target.
        View view;
        view = (View) finder.findRequiredView(source, R.id.child_cb_gcheck, "field 'childCbGcheck'");
        target.childCbGcheck = (CheckBox) finder.castView(view, R.id.child_cb_gcheck, "field 'childCbGcheck'");
        view = (View) finder.findRequiredView(source, R.id.goods_images, "field 'goodsImages'");
        target.goodsImages = (ImageView) finder.castView(view, R.id.goods_images, "field 'goodsImages'");
        view = (View) finder.findRequiredView(source, R.id.goods_titles_text, "field 'goodsTitlesText'");
        target.goodsTitlesText = (TextView) finder.castView(view, R.id.goods_titles_text, "field 'goodsTitlesText'");
        view = (View) finder.findRequiredView(source, R.id.goods_price_text, "field 'goodsPriceText'");
        target.goodsPriceText = (TextView) finder.castView(view, R.id.goods_price_text, "field 'goodsPriceText'");
        view = (View) finder.findRequiredView(source, R.id.cart_num_text, "field 'cartNumText'");
        target.cartNumText = (TextView) finder.castView(view, R.id.cart_num_text, "field 'cartNumText'");
        view = (View) finder.findRequiredView(source, R.id.remove_btn, "field 'removeBtn'");
        target.removeBtn = (Button) finder.castView(view, R.id.remove_btn, "field 'removeBtn'");
        view = (View) finder.findRequiredView(source, R.id.goods_num_text, "field 'goodsNumText'");
        target.goodsNumText = (TextView) finder.castView(view, R.id.goods_num_text, "field 'goodsNumText'");
        view = (View) finder.findRequiredView(source, R.id.add_btn, "field 'addBtn'");
        target.addBtn = (Button) finder.castView(view, R.id.add_btn, "field 'addBtn'");
        view = (View) finder.findRequiredView(source, R.id.do_increase_linear, "field 'doIncreaseLinear'");
        target.doIncreaseLinear = (LinearLayout) finder.castView(view, R.id.do_increase_linear, "field 'doIncreaseLinear'");
        view = (View) finder.findRequiredView(source, R.id.cart_relative, "field 'cartRelative'");
        target.cartRelative = (RelativeLayout) finder.castView(view, R.id.cart_relative, "field 'cartRelative'");
        view = (View) finder.findRequiredView(source, R.id.goods_prepay_text, "field 'goodsPrepayText'");
        target.goodsPrepayText = (TextView) finder.castView(view, R.id.goods_prepay_text, "field 'goodsPrepayText'");
        view = (View) finder.findRequiredView(source, R.id.attr_name_text, "field 'attrNameText'");
        target.attrNameText = (TextView) finder.castView(view, R.id.attr_name_text, "field 'attrNameText'");
        view = (View) finder.findRequiredView(source, R.id.iv_huodong, "field 'ivHuoDong'");
        target.ivHuoDong = (ImageView) finder.castView(view, R.id.iv_huodong, "field 'ivHuoDong'");
        view = (View) finder.findRequiredView(source, R.id.tv_rmb, "field 'tvRMB'");
        target.tvRMB = (TextView) finder.castView(view, R.id.tv_rmb, "field 'tvRMB'");
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind set them; after this the holder cannot update
        // its views until it is bound again.
        target.childCbGcheck = null;
        target.goodsImages = null;
        target.goodsTitlesText = null;
        target.goodsPriceText = null;
        target.cartNumText = null;
        target.removeBtn = null;
        target.goodsNumText = null;
        target.addBtn = null;
        target.doIncreaseLinear = null;
        target.cartRelative = null;
        target.goodsPrepayText = null;
        target.attrNameText = null;
        target.ivHuoDong = null;
        target.tvRMB = null;
    }
}
