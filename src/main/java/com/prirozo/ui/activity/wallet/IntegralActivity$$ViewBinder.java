/*
 * Binds the points screen's toolbar, date and total labels, filter row and record list to the
 * fields of `IntegralActivity`, and clears them again. `bind` finds each required view by id in
 * `source` and casts it to the field's type. `unbind` sets all five fields back to null.
 */
package com.prirozo.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.integral_toolbar, "field 'integralToolbar'");
    target.integralToolbar = finder.castView(view, R.id.integral_toolbar, "field 'integralToolbar'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.ll_filtrate, "field 'llFiltrate'");
    target.llFiltrate = finder.castView(view, R.id.ll_filtrate, "field 'llFiltrate'");
    view = finder.findRequiredView(source, R.id.rlv_bill_records, "field 'rlvBillRecords'");
    target.rlvBillRecords = finder.castView(view, R.id.rlv_bill_records, "field 'rlvBillRecords'");
  }

  @Override
  public void unbind(T target) {
    target.integralToolbar = null;
    target.tvDate = null;
    target.tvIntegral = null;
    target.llFiltrate = null;
    target.rlvBillRecords = null;
  }
}
