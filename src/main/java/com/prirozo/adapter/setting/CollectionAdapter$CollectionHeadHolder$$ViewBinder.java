/*
 * bind looks up the collection_recycle RecyclerView in the inflated layout and stores it in
 * CollectionHeadHolder.collectionRecycle, failing with the quoted field name if the id is missing.
 * unbind nulls that field again.
 */
package com.prirozo.adapter.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class CollectionAdapter$CollectionHeadHolder$$ViewBinder<T extends CollectionAdapter.CollectionHeadHolder>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.collectionRecycle = finder.castView(
        (View) finder.findRequiredView(source, R.id.collection_recycle, "field 'collectionRecycle'"), R.id.collection_recycle, "field 'collectionRecycle'");
  }

  @Override
  public void unbind(T target) {
    target.collectionRecycle = null;
  }
}
