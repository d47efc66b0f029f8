/*
 * Binds the views of a MyFriendShopDetailActivity to its fields by resource id and sends clicks on
 * six of them to the activity's single onViewClicked method. Each view is found as required, so a
 * missing id stops binding with a message naming the field or method, and castView converts the
 * view to the field's declared type. The click listeners are debouncing ones, which ignore further
 * clicks until the main thread has handled the first. unbind nulls the stored fields, but the
 * listeners stay on the views.
 */
package com.prirozo.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.PublicView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFriendShopDetailActivity$$ViewBinder<T extends MyFriendShopDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The listener hands the clicked view to onViewClicked, which tells the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message, "field 'mMessage' and method 'onViewClicked'");
    target.mMessage = finder.castView(view, R.id.message, "field 'mMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.circle_image, "field 'mCircleImage'");
    target.mCircleImage = finder.castView(view, R.id.circle_image, "field 'mCircleImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.program_num, "field 'mProgramNum'");
    target.mProgramNum = finder.castView(view, R.id.program_num, "field 'mProgramNum'");
    // The location row is stored as mLocation so its text can be set, and it is also made
    // clickable.
    view = finder.findRequiredView(source, R.id.location, "field 'mLocation' and method 'onViewClicked'");
    target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The apply button is stored as a field and also routed to onViewClicked, like the back, phone
    // and message icons.
    view = finder.findRequiredView(source, R.id.apply_admission, "field 'mApplyAdmission' and method 'onViewClicked'");
    target.mApplyAdmission = finder.castView(view, R.id.apply_admission, "field 'mApplyAdmission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.companyprofile, "field 'mCompanyprofile'");
    target.mCompanyprofile = finder.castView(view, R.id.companyprofile, "field 'mCompanyprofile'");
    // This view is looked up only to attach the click handler; no field of the target receives it.
    view = finder.findRequiredView(source, R.id.company_profile_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mPhone = null;
    target.mMessage = null;
    target.mCircleImage = null;
    target.mName = null;
    target.mProgramNum = null;
    target.mLocation = null;
    target.mApplyAdmission = null;
    target.mCompanyprofile = null;
  }
}
