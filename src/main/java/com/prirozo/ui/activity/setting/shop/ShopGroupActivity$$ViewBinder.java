/*
 * Looks up the toolbar, the list and the empty-state layout of ShopGroupActivity by id, casts each
 * to its field type and stores it on the target, failing if any id is absent. unbind nulls the
 * same three fields.
 */
package com.prirozo.ui.activity.setting.shop;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ShopGroupActivity$$ViewBinder<T extends com.prirozo.ui.activity.setting.shop.ShopGroupActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.shopToolbar = finder.castView(finder.findRequiredView(source, R.id.shop_toolbar, "field 'shopToolbar'"), R.id.shop_toolbar, "field 'shopToolbar'");
        target.groupRecycle = finder.castView(finder.findRequiredView(source, R.id.group_recycle, "field 'groupRecycle'"), R.id.group_recycle, "field 'groupRecycle'");
        target.emptyLayout = finder.castView(finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
    }

    @Override
    public void unbind(T target) {
        target.shopToolbar = null;
        target.groupRecycle = null;
        target.emptyLayout = null;
    }
}
