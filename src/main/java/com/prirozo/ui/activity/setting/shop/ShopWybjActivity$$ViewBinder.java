/*
 * Wires the quote screen's eight view fields to their layout ids and routes taps on the restore
 * and save buttons to the activity's onViewClicked, which tells them apart by view id. unbind
 * nulls each field so the views are not held after teardown.
 */
package com.prirozo.ui.activity.setting.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class ShopWybjActivity$$ViewBinder<T extends com.prirozo.ui.activity.setting.shop.ShopWybjActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.clear_text, "field 'clearText'");
    target.clearText = finder.castView(view, R.id.clear_text, "field 'clearText'");
    view = finder.findRequiredView(source, R.id.input_edit, "field 'inputEdit'");
    target.inputEdit = finder.castView(view, R.id.input_edit, "field 'inputEdit'");
    view = finder.findRequiredView(source, R.id.noattrs_relative, "field 'noattrsRelative'");
    target.noattrsRelative = finder.castView(view, R.id.noattrs_relative, "field 'noattrsRelative'");
    view = finder.findRequiredView(source, R.id.attrs_relative, "field 'attrsRelative'");
    target.attrsRelative = finder.castView(view, R.id.attrs_relative, "field 'attrsRelative'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    // The quoted text names both the field and the click method, so a missing view is reported
    // against both.
    view = finder.findRequiredView(source, R.id.restore_text, "field 'restoreText' and method 'onViewClicked'");
    target.restoreText = finder.castView(view, R.id.restore_text, "field 'restoreText'");
    // DebouncingOnClickListener drops taps that follow an accepted one in quick succession, so a
    // fast double tap on save does not send two quotes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.save_text, "field 'saveText' and method 'onViewClicked'");
    target.saveText = finder.castView(view, R.id.save_text, "field 'saveText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears all eight references set in bind; the click listeners stay attached to the views
    // themselves.
    target.clearText = null;
    target.inputEdit = null;
    target.noattrsRelative = null;
    target.attrsRelative = null;
    target.recycleview = null;
    target.restoreText = null;
    target.titleText = null;
    target.saveText = null;
  }
}
