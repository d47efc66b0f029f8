/*
 * Connects the @Bind fields of RepairOrderListDetailsActivity to the views of its layout through
 * ButterKnife. bind looks up each resource id in the source, casts the found view to the field's
 * declared type, stores it, and sends the back button's clicks to onViewClicked. unbind sets every
 * field that bind assigned back to null. bind has to run before the activity reads any of these
 * fields.
 */
package com.prirozo.ui.activity.repair;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

/**
 * Generic over T, so the same binder works for the activity and for any subclass of it;
 * ButterKnife finds this class by the $$ViewBinder suffix on the activity's class name.
 */
public class RepairOrderListDetailsActivity$$ViewBinder<T extends RepairOrderListDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the layout lacks an id, findRequiredView throws, and the quoted
   * text names the field in the error. castView throws the same way when the view is not of the
   * field's type, so the layout and the field types must stay in step.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The view variable is reused for every lookup and holds only the most recently found view.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The listener has to be attached here, while view still holds the back view. Moving this
    // below the title lookup would attach it to the title instead. DebouncingOnClickListener drops
    // clicks that arrive in quick succession, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tital_Layout, "field 'titalLayout'");
    target.titalLayout = finder.castView(view, R.id.tital_Layout, "field 'titalLayout'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_repair_product, "field 'tvRepairProduct'");
    target.tvRepairProduct = finder.castView(view, R.id.tv_repair_product, "field 'tvRepairProduct'");
    view = finder.findRequiredView(source, R.id.tv_fault_description, "field 'tvFaultDescription'");
    target.tvFaultDescription = finder.castView(view, R.id.tv_fault_description, "field 'tvFaultDescription'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.iv_daifenpei, "field 'ivDaifenpei'");
    target.ivDaifenpei = finder.castView(view, R.id.iv_daifenpei, "field 'ivDaifenpei'");
    view = finder.findRequiredView(source, R.id.tv_daifenpei, "field 'tvDaifenpei'");
    target.tvDaifenpei = finder.castView(view, R.id.tv_daifenpei, "field 'tvDaifenpei'");
    view = finder.findRequiredView(source, R.id.iv_jiedan, "field 'ivJiedan'");
    target.ivJiedan = finder.castView(view, R.id.iv_jiedan, "field 'ivJiedan'");
    view = finder.findRequiredView(source, R.id.tv_jiedan, "field 'tvJiedan'");
    target.tvJiedan = finder.castView(view, R.id.tv_jiedan, "field 'tvJiedan'");
    view = finder.findRequiredView(source, R.id.iv_jiesuan, "field 'ivJiesuan'");
    target.ivJiesuan = finder.castView(view, R.id.iv_jiesuan, "field 'ivJiesuan'");
    view = finder.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan'");
    target.tvJiesuan = finder.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'");
    view = finder.findRequiredView(source, R.id.iv_wangong, "field 'ivWangong'");
    target.ivWangong = finder.castView(view, R.id.iv_wangong, "field 'ivWangong'");
    view = finder.findRequiredView(source, R.id.tv_wangong, "field 'tvWangong'");
    target.tvWangong = finder.castView(view, R.id.tv_wangong, "field 'tvWangong'");
    view = finder.findRequiredView(source, R.id.ll_hava_evaluation, "field 'llHavaEvaluation'");
    target.llHavaEvaluation = finder.castView(view, R.id.ll_hava_evaluation, "field 'llHavaEvaluation'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
    target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flowLayout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.tv_other_speak, "field 'tvOtherSpeak'");
    target.tvOtherSpeak = finder.castView(view, R.id.tv_other_speak, "field 'tvOtherSpeak'");
    view = finder.findRequiredView(source, R.id.ll_no_evaluation, "field 'llNoEvaluation'");
    target.llNoEvaluation = finder.castView(view, R.id.ll_no_evaluation, "field 'llNoEvaluation'");
    view = finder.findRequiredView(source, R.id.tv_repair_bid, "field 'tv_repair_bid'");
    target.tv_repair_bid = finder.castView(view, R.id.tv_repair_bid, "field 'tv_repair_bid'");
    // The three connector views are stored as plain View with no cast, so any view type under
    // these ids is accepted.
    view = finder.findRequiredView(source, R.id.view_tojiedan, "field 'viewToJiedan'");
    target.viewToJiedan = view;
    view = finder.findRequiredView(source, R.id.view_tojiesuan, "field 'viewToJieSuan'");
    target.viewToJieSuan = view;
    view = finder.findRequiredView(source, R.id.view_towangong, "field 'viewToWanGong'");
    target.viewToWanGong = view;
  }

  /**
   * Clears each field that bind set, ending with the three connector views. The click listener
   * stays on the back view itself; only the activity's references are released. Any later read of
   * these fields in the activity gets null.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.titalLayout = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvRepairProduct = null;
    target.tvFaultDescription = null;
    target.gridView = null;
    target.ivDaifenpei = null;
    target.tvDaifenpei = null;
    target.ivJiedan = null;
    target.tvJiedan = null;
    target.ivJiesuan = null;
    target.tvJiesuan = null;
    target.ivWangong = null;
    target.tvWangong = null;
    target.llHavaEvaluation = null;
    target.ratingBar = null;
    target.tvRating = null;
    target.flowLayout = null;
    target.tvOtherSpeak = null;
    target.llNoEvaluation = null;
    target.tv_repair_bid = null;
    target.viewToJiedan = null;
    target.viewToJieSuan = null;
    target.viewToWanGong = null;
  }
}
