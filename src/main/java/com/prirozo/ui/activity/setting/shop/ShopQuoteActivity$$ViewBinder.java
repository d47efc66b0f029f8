/*
 * Binds ShopQuoteActivity's toolbar, sliding tab strip and view pager by id, casting each to its
 * field type and failing if an id is missing from the layout. unbind sets the three fields back to
 * null.
 */
package com.prirozo.ui.activity.setting.shop;

import butterknife.ButterKnife;

import com.prirozo.R;

public class ShopQuoteActivity$$ViewBinder<T extends com.prirozo.ui.activity.setting.shop.ShopQuoteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.shopToolbar = finder.castView(finder.findRequiredView(source, R.id.shop_toolbar, "field 'shopToolbar'"), R.id.shop_toolbar, "field 'shopToolbar'");
        target.slidingTab = finder.castView(finder.findRequiredView(source, R.id.sliding_tab, "field 'slidingTab'"), R.id.sliding_tab, "field 'slidingTab'");
        target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        target.shopToolbar = null;
        target.slidingTab = null;
        target.viewpager = null;
    }
}
