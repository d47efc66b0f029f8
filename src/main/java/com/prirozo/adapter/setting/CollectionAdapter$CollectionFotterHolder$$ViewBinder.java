/*
 * bind looks up the recommend_recycle RecyclerView in the inflated layout and stores it in
 * CollectionFotterHolder.recommendRecycle, failing with the quoted field name if the id is
 * missing. unbind nulls that field again.
 */
package com.prirozo.adapter.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class CollectionAdapter$CollectionFotterHolder$$ViewBinder<T extends CollectionAdapter.CollectionFotterHolder>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.recommendRecycle = finder.castView(
        (View) finder.findRequiredView(source, R.id.recommend_recycle, "field 'recommendRecycle'"), R.id.recommend_recycle, "field 'recommendRecycle'");
  }

  @Override
  public void unbind(T target) {
    target.recommendRecycle = null;
  }
}
