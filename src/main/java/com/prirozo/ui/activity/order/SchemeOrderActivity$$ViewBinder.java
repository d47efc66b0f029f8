/*
 * Binds the scheme-order screen's eight views to the activity's fields. It routes clicks on the
 * back icon, the confirm button and the address row to the single onViewClicked method, which
 * tells them apart by view id. unbind only nulls the fields.
 */
package com.prirozo.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class SchemeOrderActivity$$ViewBinder<T extends SchemeOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this one view feeds both the
    // field assignment and the click wiring.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // ButterKnife's debouncing listener ignores a further click that arrives before its re-enable
    // step has run on the main thread. This damps double taps, for example on the confirm button
    // that submits an order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.address_contextName, "field 'addressContextName'");
    target.addressContextName = finder.castView(view, R.id.address_contextName, "field 'addressContextName'");
    view = finder.findRequiredView(source, R.id.address_mobile, "field 'addressMobile'");
    target.addressMobile = finder.castView(view, R.id.address_mobile, "field 'addressMobile'");
    view = finder.findRequiredView(source, R.id.addresss, "field 'addresss'");
    target.addresss = finder.castView(view, R.id.addresss, "field 'addresss'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.prepayPriceSum, "field 'prepayPriceSum'");
    target.prepayPriceSum = finder.castView(view, R.id.prepayPriceSum, "field 'prepayPriceSum'");
    view = finder.findRequiredView(source, R.id.sure_order, "field 'sureOrder' and method 'onViewClicked'");
    target.sureOrder = finder.castView(view, R.id.sure_order, "field 'sureOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicking the address row opens address selection, and the chosen address comes back through
    // the activity's onActivityResult.
    view = finder.findRequiredView(source, R.id.address_relative, "field 'addressRelative' and method 'onViewClicked'");
    target.addressRelative = finder.castView(view, R.id.address_relative, "field 'addressRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.addressContextName = null;
    target.addressMobile = null;
    target.addresss = null;
    target.recyclerView = null;
    target.prepayPriceSum = null;
    target.sureOrder = null;
    target.addressRelative = null;
  }
}
