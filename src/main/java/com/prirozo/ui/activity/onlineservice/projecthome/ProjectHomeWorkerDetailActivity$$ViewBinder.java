/*
 * Wires the worker detail screen's layout views into the activity's fields and sends clicks on
 * three of them to the activity. bind looks up each id in source through finder, casts the view to
 * the field's type and stores it on target, so target must be able to reach all eighteen ids when
 * bind runs. The back, message and call_tele views also get a click listener that forwards to
 * target.onViewClicked. unbind clears the same eighteen fields and must come after bind, once the
 * views are no longer used.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

/**
 * Binder for ProjectHomeWorkerDetailActivity; the field names it writes must match the activity's
 * package-visible fields exactly.
 */
public class ProjectHomeWorkerDetailActivity$$ViewBinder<T extends ProjectHomeWorkerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before the next
    // lookup overwrites view.
    View view;
    // findRequiredView fails with an error built from this description string if the layout has no
    // back view, so a renamed or removed id breaks binding at once.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener ignores taps that arrive before its posted re-enable runs on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which lets onViewClicked pick the action by its id.
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields have no listener; taps on them do nothing here.
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.grade, "field 'mGrade'");
    target.mGrade = finder.castView(view, R.id.grade, "field 'mGrade'");
    view = finder.findRequiredView(source, R.id.star, "field 'mStar'");
    target.mStar = finder.castView(view, R.id.star, "field 'mStar'");
    view = finder.findRequiredView(source, R.id.projectNum, "field 'mProjectNum'");
    target.mProjectNum = finder.castView(view, R.id.projectNum, "field 'mProjectNum'");
    view = finder.findRequiredView(source, R.id.stauts_image, "field 'mStautsImage'");
    target.mStautsImage = finder.castView(view, R.id.stauts_image, "field 'mStautsImage'");
    view = finder.findRequiredView(source, R.id.city, "field 'mCity'");
    target.mCity = finder.castView(view, R.id.city, "field 'mCity'");
    view = finder.findRequiredView(source, R.id.sellerName, "field 'mSellerName'");
    target.mSellerName = finder.castView(view, R.id.sellerName, "field 'mSellerName'");
    view = finder.findRequiredView(source, R.id.grade_text, "field 'mGradeText'");
    target.mGradeText = finder.castView(view, R.id.grade_text, "field 'mGradeText'");
    view = finder.findRequiredView(source, R.id.sgzbh, "field 'mSgzbh'");
    target.mSgzbh = finder.castView(view, R.id.sgzbh, "field 'mSgzbh'");
    view = finder.findRequiredView(source, R.id.stauts_text, "field 'mStautsText'");
    target.mStautsText = finder.castView(view, R.id.stauts_text, "field 'mStautsText'");
    view = finder.findRequiredView(source, R.id.sex, "field 'mSex'");
    target.mSex = finder.castView(view, R.id.sex, "field 'mSex'");
    view = finder.findRequiredView(source, R.id.age, "field 'mAge'");
    target.mAge = finder.castView(view, R.id.age, "field 'mAge'");
    view = finder.findRequiredView(source, R.id.seniority, "field 'mSeniority'");
    target.mSeniority = finder.castView(view, R.id.seniority, "field 'mSeniority'");
    view = finder.findRequiredView(source, R.id.brand, "field 'mBrand'");
    target.mBrand = finder.castView(view, R.id.brand, "field 'mBrand'");
    // message and call_tele share the same handler as back, so all three land in one switch on the
    // view id.
    view = finder.findRequiredView(source, R.id.message, "field 'mMessage' and method 'onViewClicked'");
    target.mMessage = finder.castView(view, R.id.message, "field 'mMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.call_tele, "field 'mCallTele' and method 'onViewClicked'");
    target.mCallTele = finder.castView(view, R.id.call_tele, "field 'mCallTele'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Drops the activity's references to the views; the click listeners set in bind stay on the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mImage = null;
    target.mName = null;
    target.mGrade = null;
    target.mStar = null;
    target.mProjectNum = null;
    target.mStautsImage = null;
    target.mCity = null;
    target.mSellerName = null;
    target.mGradeText = null;
    target.mSgzbh = null;
    target.mStautsText = null;
    target.mSex = null;
    target.mAge = null;
    target.mSeniority = null;
    target.mBrand = null;
    target.mMessage = null;
    target.mCallTele = null;
  }
}
