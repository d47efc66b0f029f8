/*
 * Fills the five view fields of a shop header holder from its inflated row: the checkbox, shop
 * title, shop name row, goods list and outer shop row. It nulls all five on unbind. Each lookup is
 * by resource id and must succeed, and castView turns the found View into the field's declared
 * type. The header holder constructor runs this through ButterKnife.bind, so the fields are usable
 * only after that constructor returns.
 */
package com.prirozo.adapter.shopcar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ShopCarAdapter$ShopCarHeadHolder$$ViewBinder<T extends ShopCarAdapter.ShopCarHeadHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each bound view needs a lookup-and-cast pair here and a matching null assignment in
        // unbind.
        view = finder.findRequiredView(source, R.id.group_cb_gcheck, "field 'groupCbGcheck'");
        target.groupCbGcheck = finder.castView(view, R.id.group_cb_gcheck, "field 'groupCbGcheck'");
        view = finder.findRequiredView(source, R.id.shop_title_text, "field 'shopTitleText'");
        target.shopTitleText = finder.castView(view, R.id.shop_title_text, "field 'shopTitleText'");
        view = finder.findRequiredView(source, R.id.shop_name_linear, "field 'shopNameLinear'");
        target.shopNameLinear = finder.castView(view, R.id.shop_name_linear, "field 'shopNameLinear'");
        view = finder.findRequiredView(source, R.id.goods_recycle, "field 'goodsRecycle'");
        target.goodsRecycle = finder.castView(view, R.id.goods_recycle, "field 'goodsRecycle'");
        view = finder.findRequiredView(source, R.id.shop_linear, "field 'shopLinear'");
        target.shopLinear = finder.castView(view, R.id.shop_linear, "field 'shopLinear'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the holder stop referencing its row's views once it is
        // unbound.
        target.groupCbGcheck = null;
        target.shopTitleText = null;
        target.shopNameLinear = null;
        target.goodsRecycle = null;
        target.shopLinear = null;
    }
}
