/*
 * Connects MyFriendDetailActivity's view fields to the views of its layout and detaches them
 * again. bind looks up each view by resource id, casts it to the field's declared type and assigns
 * it directly to the target. That works because the fields are package-private and this class
 * shares their package. The back, phone and message views also get click listeners that all
 * forward to the single onViewClicked method, which tells them apart by view id. unbind clears
 * every field bind set, so the activity no longer holds those views.
 */
package com.prirozo.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.PublicView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFriendDetailActivity$$ViewBinder<T extends MyFriendDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; after each findRequiredView it holds the view that the following
    // cast and, for clickable views, the listener apply to.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the text names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a quick double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.message, "field 'mMessage' and method 'onViewClicked'");
    target.mMessage = finder.castView(view, R.id.message, "field 'mMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are only assigned and get no listeners; each lookup fails the same
    // way if its id is missing from the layout.
    view = finder.findRequiredView(source, R.id.circle_image, "field 'mCircleImage'");
    target.mCircleImage = finder.castView(view, R.id.circle_image, "field 'mCircleImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.grade, "field 'mGrade'");
    target.mGrade = finder.castView(view, R.id.grade, "field 'mGrade'");
    view = finder.findRequiredView(source, R.id.score, "field 'mScore'");
    target.mScore = finder.castView(view, R.id.score, "field 'mScore'");
    view = finder.findRequiredView(source, R.id.program_num, "field 'mProgramNum'");
    target.mProgramNum = finder.castView(view, R.id.program_num, "field 'mProgramNum'");
    view = finder.findRequiredView(source, R.id.identification, "field 'mIdentification'");
    target.mIdentification = finder.castView(view, R.id.identification, "field 'mIdentification'");
    view = finder.findRequiredView(source, R.id.server_area, "field 'mServerArea'");
    target.mServerArea = finder.castView(view, R.id.server_area, "field 'mServerArea'");
    view = finder.findRequiredView(source, R.id.server_shop, "field 'mServerShop'");
    target.mServerShop = finder.castView(view, R.id.server_shop, "field 'mServerShop'");
    view = finder.findRequiredView(source, R.id.grade_name, "field 'mGradeName'");
    target.mGradeName = finder.castView(view, R.id.grade_name, "field 'mGradeName'");
    view = finder.findRequiredView(source, R.id.work_license, "field 'mWorkLicense'");
    target.mWorkLicense = finder.castView(view, R.id.work_license, "field 'mWorkLicense'");
    view = finder.findRequiredView(source, R.id.platform_license, "field 'mPlatformLicense'");
    target.mPlatformLicense = finder.castView(view, R.id.platform_license, "field 'mPlatformLicense'");
    view = finder.findRequiredView(source, R.id.sex, "field 'mSex'");
    target.mSex = finder.castView(view, R.id.sex, "field 'mSex'");
    view = finder.findRequiredView(source, R.id.age, "field 'mAge'");
    target.mAge = finder.castView(view, R.id.age, "field 'mAge'");
    view = finder.findRequiredView(source, R.id.work_time, "field 'mWorkTime'");
    target.mWorkTime = finder.castView(view, R.id.work_time, "field 'mWorkTime'");
    view = finder.findRequiredView(source, R.id.special_pro, "field 'mSpecialPro'");
    target.mSpecialPro = finder.castView(view, R.id.special_pro, "field 'mSpecialPro'");
    // These two are containers whose visibility the activity's setInfo switches, not text rows.
    view = finder.findRequiredView(source, R.id.score_LinearLayout, "field 'mScoreLinearLayout'");
    target.mScoreLinearLayout = finder.castView(view, R.id.score_LinearLayout, "field 'mScoreLinearLayout'");
    view = finder.findRequiredView(source, R.id.guViewphone, "field 'mGuViewphone'");
    target.mGuViewphone = finder.castView(view, R.id.guViewphone, "field 'mGuViewphone'");
    view = finder.findRequiredView(source, R.id.mycertificate_Layout, "field 'mMycertificateLayout'");
    target.mMycertificateLayout = finder.castView(view, R.id.mycertificate_Layout, "field 'mMycertificateLayout'");
  }

  @Override
  public void unbind(T target) {
    // Fields are nulled in the same order they were bound; the click listeners set on the views
    // are not removed here, only the activity's references to the views.
    target.mBack = null;
    target.mPhone = null;
    target.mMessage = null;
    target.mCircleImage = null;
    target.mName = null;
    target.mGrade = null;
    target.mScore = null;
    target.mProgramNum = null;
    target.mIdentification = null;
    target.mServerArea = null;
    target.mServerShop = null;
    target.mGradeName = null;
    target.mWorkLicense = null;
    target.mPlatformLicense = null;
    target.mSex = null;
    target.mAge = null;
    target.mWorkTime = null;
    target.mSpecialPro = null;
    target.mScoreLinearLayout = null;
    target.mGuViewphone = null;
    target.mMycertificateLayout = null;
  }
}
