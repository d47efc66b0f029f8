/*
 * Connects the eight annotated fields of RecommendGoodsAdapter.RecommendHolder to views in an
 * inflated item layout, and releases them again. bind runs when the holder's constructor calls
 * ButterKnife.bind(this, view). unbind sets every field back to null.
 */
package com.prirozo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class RecommendGoodsAdapter$RecommendHolder$$ViewBinder<T extends RecommendGoodsAdapter.RecommendHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.goodsImages = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.goods_images,
                "field 'goodsImages'"), R.id.goods_images, "field 'goodsImages'");
        target.goodsTitlesText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_titles_text,
                "field 'goodsTitlesText'"), R.id.goods_titles_text, "field 'goodsTitlesText'");
        target.goodsPriceText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_price_text,
                "field 'goodsPriceText'"), R.id.goods_price_text, "field 'goodsPriceText'");
        target.goodsNumText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goods_num_text,
                "field 'goodsNumText'"), R.id.goods_num_text, "field 'goodsNumText'");
        target.cartRelative = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.cart_relative,
                "field 'cartRelative'"), R.id.cart_relative, "field 'cartRelative'");
        // These three badge views start in whatever state the layout gives them;
        // RecommendGoodsAdapter toggles their visibility from the item flags.
        target.ivZiYing = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_ziying,
                "field 'ivZiYing'"), R.id.iv_ziying, "field 'ivZiYing'");

        target.ivActivity = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_activity,
                "field 'ivActivity'"), R.id.iv_activity, "field 'ivActivity'");
        target.ivBrand = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_brand,
                "field 'ivBrand'"), R.id.iv_brand, "field 'ivBrand'");

    }

    @Override
    public void unbind(T target) {
        target.goodsImages = null;
        target.goodsTitlesText = null;
        target.goodsPriceText = null;
        target.goodsNumText = null;
        target.cartRelative = null;
        target.ivZiYing = null;
        target.ivActivity = null;
        target.ivBrand = null;
    }
}
