/*
 * Puts the fragment's list and empty-state views into its fields when its layout is bound. It
 * clears both fields on unbind so they hold no views after the view is torn down.
 */
package com.prirozo.ui.fragment.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.EmptyLayout;

public class ShopQuoteFragment$$ViewBinder<T extends ShopQuoteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, naming the field in its message, if the layout has no view with this
    // id.
    target.recyclerview = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.emptyLayout = finder.castView((View) finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
    target.emptyLayout = null;
  }
}
