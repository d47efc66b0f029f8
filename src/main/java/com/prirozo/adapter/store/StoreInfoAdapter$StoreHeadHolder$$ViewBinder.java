/*
 * Connects the header holder of StoreInfoAdapter to its layout. bind resolves seven views by id
 * from the source, casts each to its declared widget type and stores it in the matching holder
 * field. unbind sets all seven back to null. StoreInfoAdapter reads these fields in
 * onBindViewHolder to show the shop image and name and to attach click handlers, so bind must run
 * first; the holder's constructor makes sure it does.
 */
package com.prirozo.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class StoreInfoAdapter$StoreHeadHolder$$ViewBinder<T extends StoreInfoAdapter.StoreHeadHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing from the inflated layout, and the quoted
        // field name is what appears in that error message.
        target.storeImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.store_image, "field 'storeImage'"), R.id.store_image, "field 'storeImage'");
        target.storeNameText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.store_name_text, "field 'storeNameText'"), R.id.store_name_text, "field 'storeNameText'");
        target.goodsLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.goods_linear, "field 'goodsLinear'"), R.id.goods_linear, "field 'goodsLinear'");
        target.fhLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fh_linear, "field 'fhLinear'"), R.id.fh_linear, "field 'fhLinear'");
        target.shopLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.shop_linear, "field 'shopLinear'"), R.id.shop_linear, "field 'shopLinear'");
        target.brandLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.brand_linear, "field 'brandLinear'"), R.id.brand_linear, "field 'brandLinear'");
        target.storeRelative = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.store_relative, "field 'storeRelative'"), R.id.store_relative, "field 'storeRelative'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field means the holder no longer keeps references to its views after
        // unbind.
        target.storeImage = null;
        target.storeNameText = null;
        target.goodsLinear = null;
        target.fhLinear = null;
        target.shopLinear = null;
        target.brandLinear = null;
        target.storeRelative = null;
    }
}
