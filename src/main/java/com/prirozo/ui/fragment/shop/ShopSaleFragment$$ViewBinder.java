/*
 * Puts the fragment's recycleview and empty-state views into its fields when its layout is bound.
 * It nulls both on unbind so the fragment holds no views once its view is gone.
 */
package com.prirozo.ui.fragment.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.EmptyLayout;

public class ShopSaleFragment$$ViewBinder<T extends ShopSaleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The field name recycleview matches the id R.id.recycleview; findRequiredView fails, naming
    // the field, if the layout lacks it.
    target.recycleview = finder.castView((View) finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'"), R.id.recycleview, "field 'recycleview'");
    target.emptyLayout = finder.castView((View) finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override public void unbind(T target) {
    target.recycleview = null;
    target.emptyLayout = null;
  }
}
