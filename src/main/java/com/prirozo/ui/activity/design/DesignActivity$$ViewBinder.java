/*
 * Connects DesignActivity's view fields to the views in its layout, wires two click handlers, and
 * later releases those references. bind looks up each id in source through the Finder, casts the
 * view to the field's declared type and stores it on target. The address text and the submit
 * button also get listeners that forward to target.onViewClicked. unbind nulls every field that
 * bind set, so it belongs after bind and leaves the activity holding no views.
 */
package com.prirozo.ui.activity.design;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class DesignActivity$$ViewBinder<T extends com.prirozo.ui.activity.design.DesignActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an error naming the quoted field when the id is absent from
		// source, so every id below must exist in the inflated layout. castView likewise fails if
		// the view's class does not match the field's type.
		view = finder.findRequiredView(source, R.id.design_toolbar, "field 'designToolbar'");
		target.designToolbar = finder.castView(view, R.id.design_toolbar, "field 'designToolbar'");
		view = finder.findRequiredView(source, R.id.user_name_edit, "field 'userNameEdit'");
		target.userNameEdit = finder.castView(view, R.id.user_name_edit, "field 'userNameEdit'");
		view = finder.findRequiredView(source, R.id.user_phone_edit, "field 'userPhoneEdit'");
		target.userPhoneEdit = finder.castView(view, R.id.user_phone_edit, "field 'userPhoneEdit'");
		// The description names both the field and the handler because this one view serves both.
		// The listener attached next keeps a final reference to target.
		view = finder.findRequiredView(source, R.id.user_address_text, "field 'userAddressText' and method 'onViewClicked'");
		target.userAddressText = finder.castView(view, R.id.user_address_text, "field 'userAddressText'");
		// DebouncingOnClickListener drops a click that comes right after another one, so a quick
		// double tap reaches onViewClicked only once. The handler tells its two sources apart by
		// clickedView's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View clickedView
			) {
				target.onViewClicked(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.design_btn, "field 'designBtn' and method 'onViewClicked'");
		target.designBtn = finder.castView(view, R.id.design_btn, "field 'designBtn'");
		// Same forwarding as for the address text: both views share onViewClicked, which switches
		// on the view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View clickedView
			) {
				target.onViewClicked(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.applay_num_text, "field 'applayNumText'");
		target.applayNumText = finder.castView(view, R.id.applay_num_text, "field 'applayNumText'");
		view = finder.findRequiredView(source, R.id.one_hint, "field 'oneHint'");
		target.oneHint = finder.castView(view, R.id.one_hint, "field 'oneHint'");
		view = finder.findRequiredView(source, R.id.rlv_system_type, "field 'rlvSystemType'");
		target.rlvSystemType = finder.castView(view, R.id.rlv_system_type, "field 'rlvSystemType'");
		view = finder.findRequiredView(source, R.id.rlv_brand, "field 'rlvBrand'");
		target.rlvBrand = finder.castView(view, R.id.rlv_brand, "field 'rlvBrand'");
		view = finder.findRequiredView(source, R.id.rlv_housing_types, "field 'rlvHousingTypes'");
		target.rlvHousingTypes = finder.castView(view, R.id.rlv_housing_types, "field 'rlvHousingTypes'");
		view = finder.findRequiredView(source, R.id.cb_select_yes, "field 'cbSelectYes'");
		target.cbSelectYes = finder.castView(view, R.id.cb_select_yes, "field 'cbSelectYes'");
		view = finder.findRequiredView(source, R.id.cb_select_no, "field 'cbSelectNo'");
		target.cbSelectNo = finder.castView(view, R.id.cb_select_no, "field 'cbSelectNo'");
		view = finder.findRequiredView(source, R.id.user_address_edit, "field 'userAddressEdit'");
		target.userAddressEdit = finder.castView(view, R.id.user_address_edit, "field 'userAddressEdit'");
		view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
		target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
		view = finder.findRequiredView(source, R.id.rlv_to_video, "field 'rlvToVideo'");
		target.rlvToVideo = finder.castView(view, R.id.rlv_to_video, "field 'rlvToVideo'");
		view = finder.findRequiredView(source, R.id.rlv_video, "field 'rlvVideo'");
		target.rlvVideo = finder.castView(view, R.id.rlv_video, "field 'rlvVideo'");
		view = finder.findRequiredView(source, R.id.hotRecyclerView, "field 'hotRecyclerView'");
		target.hotRecyclerView = finder.castView(view, R.id.hotRecyclerView, "field 'hotRecyclerView'");
		view = finder.findRequiredView(source, R.id.tv_banner, "field 'tvBanner'");
		target.tvBanner = finder.castView(view, R.id.tv_banner, "field 'tvBanner'");
		view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srlRefresh'");
		target.srlRefresh = finder.castView(view, R.id.srl_refresh, "field 'srlRefresh'");
		view = finder.findRequiredView(source, R.id.tv_tuijian, "field 'tvTuijian'");
		target.tvTuijian = finder.castView(view, R.id.tv_tuijian, "field 'tvTuijian'");
	}

	/**
	 * Only the fields are cleared; the click listeners set in bind stay on their views.
	 */
	@Override public void unbind(T target) {
		target.designToolbar = null;
		target.userNameEdit = null;
		target.userPhoneEdit = null;
		target.userAddressText = null;
		target.designBtn = null;
		target.applayNumText = null;
		target.oneHint = null;
		target.rlvSystemType = null;
		target.rlvBrand = null;
		target.rlvHousingTypes = null;
		target.cbSelectYes = null;
		target.cbSelectNo = null;
		target.userAddressEdit = null;
		target.ivRight = null;
		target.rlvToVideo = null;
		target.rlvVideo = null;
		target.hotRecyclerView = null;
		target.tvBanner = null;
		target.srlRefresh = null;
		target.tvTuijian = null;
	}
}
