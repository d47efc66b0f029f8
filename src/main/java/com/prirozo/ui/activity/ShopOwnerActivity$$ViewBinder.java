/*
 * Wires the shop owner screen's views into the activity's fields and clears them again. `bind`
 * looks up each required view by its resource id in the given source and casts it into the
 * matching field on the target. `unbind` nulls the same four fields.
 */
package com.prirozo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class ShopOwnerActivity$$ViewBinder<T extends ShopOwnerActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed with each lookup names the field, so a missing view or a failed cast is
    // reported against that field.
    view = finder.findRequiredView(source, R.id.owner_toolbar, "field 'ownerToolbar'");
    target.ownerToolbar = finder.castView(view, R.id.owner_toolbar, "field 'ownerToolbar'");
    view = finder.findRequiredView(source, R.id.buyer_text, "field 'buyerText'");
    target.buyerText = finder.castView(view, R.id.buyer_text, "field 'buyerText'");
    view = finder.findRequiredView(source, R.id.buyer_sex_text, "field 'buyerSexText'");
    target.buyerSexText = finder.castView(view, R.id.buyer_sex_text, "field 'buyerSexText'");
    view = finder.findRequiredView(source, R.id.buyer_phone_text, "field 'buyerPhoneText'");
    target.buyerPhoneText = finder.castView(view, R.id.buyer_phone_text, "field 'buyerPhoneText'");
  }

  /**
   * Nulls exactly the fields `bind` set, so the target stops holding the views once they are
   * released.
   */
  @Override public void unbind(T target) {
    target.ownerToolbar = null;
    target.buyerText = null;
    target.buyerSexText = null;
    target.buyerPhoneText = null;
  }
}
