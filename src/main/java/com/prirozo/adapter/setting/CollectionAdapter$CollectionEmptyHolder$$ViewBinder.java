/*
 * Fills and clears the two TextView fields of CollectionAdapter.CollectionEmptyHolder. bind looks
 * each view up by id in the source view and casts it into its field; findRequiredView fails with
 * the quoted field text if the id is missing from the layout. unbind sets both fields back to null
 * so the holder drops its references to the views.
 */
package com.prirozo.adapter.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class CollectionAdapter$CollectionEmptyHolder$$ViewBinder<T extends CollectionAdapter.CollectionEmptyHolder>
    implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.zhuTitlesText = finder.castView(
        (View) finder.findRequiredView(source, R.id.zhu_titles_text, "field 'zhuTitlesText'"), R.id.zhu_titles_text, "field 'zhuTitlesText'");

    target.fuTitlesText = finder.castView(
        (View) finder.findRequiredView(source, R.id.fu_titles_text, "field 'fuTitlesText'"), R.id.fu_titles_text, "field 'fuTitlesText'");
  }

  @Override
  public void unbind(T target) {
    target.zhuTitlesText = null;

    target.fuTitlesText = null;
  }
}
