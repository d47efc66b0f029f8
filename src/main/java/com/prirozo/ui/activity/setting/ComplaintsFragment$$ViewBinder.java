/*
 * Wires the complaint form's six views into the fragment's fields. Clicks on the address row and
 * on the submit button are routed to the fragment's single onViewClicked method, which tells them
 * apart by view id. The fields are only usable after bind has run. unbind nulls every field, so
 * the fragment keeps no views once its layout is gone.
 */
package com.prirozo.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class ComplaintsFragment$$ViewBinder<T extends ComplaintsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_shop_name, "field 'etShopName'");
    target.etShopName = finder.castView(view, R.id.et_shop_name, "field 'etShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
    // The description names both the field and the click method, so a missing view reports which
    // binding failed.
    view = finder.findRequiredView(source, R.id.rlv_select_address, "field 'rlvSelectAddress' and method 'onViewClicked'");
    target.rlvSelectAddress = finder.castView(view, R.id.rlv_select_address, "field 'rlvSelectAddress'");
    // DebouncingOnClickListener ignores a click that arrives in the same main-thread pass as an
    // earlier click, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_complaints, "field 'etComplaints'");
    target.etComplaints = finder.castView(view, R.id.et_complaints, "field 'etComplaints'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the six fields set in bind.
   */
  @Override public void unbind(T target) {
    target.etShopName = null;
    target.tvShopAddress = null;
    target.rlvSelectAddress = null;
    target.etComplaints = null;
    target.etPhone = null;
    target.tvSubmit = null;
  }
}
