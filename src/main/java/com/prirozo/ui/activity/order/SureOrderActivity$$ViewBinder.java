/*
 * Connects SureOrderActivity's views for ButterKnife. bind finds each required view in source by
 * id, casts it into the matching field of target, and gives the back button, the confirm button
 * and the address row debounced click handlers that all forward to the same onViewClicked. unbind
 * clears the eight fields that bind set.
 */
package com.prirozo.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class SureOrderActivity$$ViewBinder<T extends SureOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // field and method for that error, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.ll_back, "field 'mBack'");
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, which keeps a double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure_order, "field 'mSureOrder' and method 'onViewClicked'");
    target.mSureOrder = finder.castView(view, R.id.sure_order, "field 'mSureOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views only fill fields; they get no click handler.
    view = finder.findRequiredView(source, R.id.address_contextName, "field 'mAddressContextName'");
    target.mAddressContextName = finder.castView(view, R.id.address_contextName, "field 'mAddressContextName'");
    view = finder.findRequiredView(source, R.id.address_mobile, "field 'mAddressMobile'");
    target.mAddressMobile = finder.castView(view, R.id.address_mobile, "field 'mAddressMobile'");
    view = finder.findRequiredView(source, R.id.addresss, "field 'mAddresss'");
    target.mAddresss = finder.castView(view, R.id.addresss, "field 'mAddresss'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.prepayPriceSum, "field 'mPrepayPriceSum'");
    target.mPrepayPriceSum = finder.castView(view, R.id.prepayPriceSum, "field 'mPrepayPriceSum'");
    view = finder.findRequiredView(source, R.id.address_relative, "field 'addressRelative' and method 'onViewClicked'");
    target.addressRelative = finder.castView(view, R.id.address_relative, "field 'addressRelative'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay on the views.
    target.mBack = null;
    target.mSureOrder = null;
    target.mAddressContextName = null;
    target.mAddressMobile = null;
    target.mAddresss = null;
    target.mRecyclerView = null;
    target.mPrepayPriceSum = null;
    target.addressRelative = null;
  }
}
