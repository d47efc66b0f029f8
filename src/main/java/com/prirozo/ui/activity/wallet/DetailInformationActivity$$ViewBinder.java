/*
 * Binds the eight views of the wallet record detail screen to fields of the activity, and clears
 * those fields again. `bind` looks up each view by id in `source`, casts it to the field's type
 * and assigns it to `target`. `unbind` sets every one of those eight fields back to null, so the
 * activity no longer holds on to the views.
 */
package com.prirozo.ui.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

public class DetailInformationActivity$$ViewBinder<T extends DetailInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup: `findRequiredView` finds the view, then `castView`
    // converts it to the field's declared type. The quoted field name is what ButterKnife puts in
    // the error it raises when a view is missing or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.detail_information_toolbar, "field 'detailInformationToolbar'");
    target.detailInformationToolbar = finder.castView(view, R.id.detail_information_toolbar, "field 'detailInformationToolbar'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.tv_income_time, "field 'tvIncomeTime'");
    target.tvIncomeTime = finder.castView(view, R.id.tv_income_time, "field 'tvIncomeTime'");
    view = finder.findRequiredView(source, R.id.tv_between_objects, "field 'tvBtweenObjects'");
    target.tvBtweenObjects = finder.castView(view, R.id.tv_between_objects, "field 'tvBtweenObjects'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serial_number, "field 'tvSerialNumber'");
    view = finder.findRequiredView(source, R.id.tv_yu_e, "field 'tvYuE'");
    target.tvYuE = finder.castView(view, R.id.tv_yu_e, "field 'tvYuE'");
  }

  @Override
  public void unbind(T target) {
    target.detailInformationToolbar = null;
    target.tvType = null;
    target.tvIncome = null;
    target.tvIncomeTime = null;
    target.tvBtweenObjects = null;
    target.tvOrderNumber = null;
    target.tvSerialNumber = null;
    target.tvYuE = null;
  }
}
