/*
 * Connects RepairDetailActivity to its layout. bind looks up eleven views by id, casts each one to
 * its field's declared type and stores it. It also attaches a click listener to the phone row that
 * calls the activity's onViewClicked. unbind nulls the same eleven fields so the activity no
 * longer references the views. The activity's ButterKnife.bind(this) call in onCreate runs bind,
 * so every id here must exist in the layout that call sees, and each field must stay non-private
 * for the direct assignments to compile.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CommonGridView;
import com.prirozo.view.CommonRepairItem;

public class RepairDetailActivity$$ViewBinder<T extends RepairDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is absent, and castView fails
   * with it when the view is not of the cast type, so a layout change shows up here at bind time
   * rather than as a later null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.repair_toolbar, "field 'repairToolbar'");
    target.repairToolbar = (AmallToolBar) finder.castView(view, R.id.repair_toolbar, "field 'repairToolbar'");
    view = finder.findRequiredView(source, R.id.repair_phone_relative, "field 'repairPhoneRelative' and method 'onViewClicked'");
    target.repairPhoneRelative = (RelativeLayout) finder.castView(view, R.id.repair_phone_relative, "field 'repairPhoneRelative'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // debounced, so a fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.common_name, "field 'commonName'");
    target.commonName = (CommonRepairItem) finder.castView(view, R.id.common_name, "field 'commonName'");
    view = finder.findRequiredView(source, R.id.common_phone, "field 'commonPhone'");
    target.commonPhone = (CommonRepairItem) finder.castView(view, R.id.common_phone, "field 'commonPhone'");
    view = finder.findRequiredView(source, R.id.common_time, "field 'commonTime'");
    target.commonTime = (CommonRepairItem) finder.castView(view, R.id.common_time, "field 'commonTime'");
    view = finder.findRequiredView(source, R.id.common_address, "field 'commonAddress'");
    target.commonAddress = (CommonRepairItem) finder.castView(view, R.id.common_address, "field 'commonAddress'");
    view = finder.findRequiredView(source, R.id.text_address_content, "field 'textAddressContent'");
    target.textAddressContent = (TextView) finder.castView(view, R.id.text_address_content, "field 'textAddressContent'");
    view = finder.findRequiredView(source, R.id.repair_address_linear, "field 'repairAddressLinear'");
    target.repairAddressLinear = (LinearLayout) finder.castView(view, R.id.repair_address_linear, "field 'repairAddressLinear'");
    // linearAdd is the container to which baoxiuDetailSuccess appends one inflated row per content
    // entry.
    view = finder.findRequiredView(source, R.id.linear_add, "field 'linearAdd'");
    target.linearAdd = (LinearLayout) finder.castView(view, R.id.linear_add, "field 'linearAdd'");
    view = finder.findRequiredView(source, R.id.repair_gridView, "field 'repairGridView'");
    target.repairGridView = (CommonGridView) finder.castView(view, R.id.repair_gridView, "field 'repairGridView'");
    view = finder.findRequiredView(source, R.id.scroller, "field 'scroller'");
    target.scroller = (ScrollView) finder.castView(view, R.id.scroller, "field 'scroller'");
  }

  /**
   * Must clear every field that bind assigns; a field added to bind but left out here keeps its
   * view referenced after unbind.
   */
  @Override
  public void unbind(T target) {
    target.repairToolbar = null;
    target.repairPhoneRelative = null;
    target.commonName = null;
    target.commonPhone = null;
    target.commonTime = null;
    target.commonAddress = null;
    target.textAddressContent = null;
    target.repairAddressLinear = null;
    target.linearAdd = null;
    target.repairGridView = null;
    target.scroller = null;
  }
}
