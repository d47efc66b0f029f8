/*
 * Connects the activity's layout to its view fields and routes the button's click to the activity.
 * bind looks up each view by id in the source, casts it to the field's type and stores it on the
 * target. A missing view or a wrong type fails with the quoted field description. unbind clears
 * the same fields so the activity no longer holds the views.
 */
package com.prirozo.ui.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.CircleImageView;

public class ServiceManInfoActivity$$ViewBinder<T extends ServiceManInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fwd_toolbar, "field 'fwdToolbar'");
    target.fwdToolbar = (AmallToolBar) finder.castView(view, R.id.fwd_toolbar, "field 'fwdToolbar'");
    view = (View) finder.findRequiredView(source, R.id.head_image, "field 'headImage'");
    target.headImage = (CircleImageView) finder.castView(view, R.id.head_image, "field 'headImage'");
    view = (View) finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = (TextView) finder.castView(view, R.id.name_text, "field 'nameText'");
    view = (View) finder.findRequiredView(source, R.id.work_num_text, "field 'workNumText'");
    target.workNumText = (TextView) finder.castView(view, R.id.work_num_text, "field 'workNumText'");
    view = (View) finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
    target.addressText = (TextView) finder.castView(view, R.id.address_text, "field 'addressText'");
    view = (View) finder.findRequiredView(source, R.id.company_text, "field 'companyText'");
    target.companyText = (TextView) finder.castView(view, R.id.company_text, "field 'companyText'");
    view = (View) finder.findRequiredView(source, R.id.zc_text, "field 'zcText'");
    target.zcText = (TextView) finder.castView(view, R.id.zc_text, "field 'zcText'");
    view = (View) finder.findRequiredView(source, R.id.info_text, "field 'infoText'");
    target.infoText = (TextView) finder.castView(view, R.id.info_text, "field 'infoText'");
    // This lookup's description names both the field and the click method, because this one view
    // backs both the fwdFreeBtn field and the onViewClicked handler.
    view = (View) finder.findRequiredView(source, R.id.fwd_free_btn, "field 'fwdFreeBtn' and method 'onViewClicked'");
    target.fwdFreeBtn = (Button) finder.castView(view, R.id.fwd_free_btn, "field 'fwdFreeBtn'");
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // on the button opens only one new screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Exactly the nine fields assigned in bind are nulled here, while the click listener set in bind
   * stays on the button view.
   */
  @Override public void unbind(T target) {
    target.fwdToolbar = null;
    target.headImage = null;
    target.nameText = null;
    target.workNumText = null;
    target.addressText = null;
    target.companyText = null;
    target.zcText = null;
    target.infoText = null;
    target.fwdFreeBtn = null;
  }
}
