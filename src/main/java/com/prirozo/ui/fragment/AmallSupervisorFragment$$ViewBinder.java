/*
 * Binds AmallSupervisorFragment's view fields to the views in its layout and clears them again.
 * bind looks up each required view by resource id through the ButterKnife Finder, casts it to the
 * field's declared type and stores it on the target. For each clickable view it also installs a
 * DebouncingOnClickListener that forwards to the target's single onViewClicked handler, which
 * tells the views apart by id. unbind sets every field that bind filled back to null, so the
 * fields hold views only between the two calls.
 */
package com.prirozo.ui.fragment;

import android.view.View;

import com.prirozo.R;

public class AmallSupervisorFragment$$ViewBinder<T extends com.prirozo.ui.fragment.AmallSupervisorFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind from the fragment's onCreateView, with source as the inflated
   * root view. Views are resolved in one fixed order, and the first id missing from the layout
   * stops the method, leaving every later field unset.
   */
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each clickable view so the listener goes on the exact instance that was just
    // stored in the field.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout. The
    // quoted text names both the field and the click method so that failure message points at this
    // binding.
    view = finder.findRequiredView(source, R.id.order_text, "field 'mOrderText' and method 'onViewClicked'");
    // castView converts to the field's declared type, here TextView. If the layout declares
    // another widget class for this id, the cast fails with the field named.
    target.mOrderText = finder.castView(view, R.id.order_text, "field 'mOrderText'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // it after a previous click. That switch is shared by all of its instances, so a double tap
    // across any two of these views reaches onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // target is final so the anonymous listener can capture it. Every clickable view funnels
        // into this one method.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smrz_text, "field 'mSmrzText' and method 'onViewClicked'");
    target.mSmrzText = finder.castView(view, R.id.smrz_text, "field 'mSmrzText'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment declares mWdxxText as an ImageView, and castView checks against that declared
    // type.
    view = finder.findRequiredView(source, R.id.wdxx_text, "field 'mWdxxText' and method 'onViewClicked'");
    target.mWdxxText = finder.castView(view, R.id.wdxx_text, "field 'mWdxxText'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bx_text, "field 'mBxText' and method 'onViewClicked'");
    target.mBxText = finder.castView(view, R.id.bx_text, "field 'mBxText'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression. The (View) cast pins the
    // type of the generic lookup so castView receives a View.
    target.amallJlLinear = finder.castView((View) finder.findRequiredView(source, R.id.amall_jl_linear, "field 'amallJlLinear'"), R.id.amall_jl_linear, "field 'amallJlLinear'");
    target.emptyLayout = finder.castView((View) finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
    target.llHavaOrder = finder.castView((View) finder.findRequiredView(source, R.id.ll_hava_order, "field 'llHavaOrder'"), R.id.ll_hava_order, "field 'llHavaOrder'");
    target.rlNoOrder = finder.castView((View) finder.findRequiredView(source, R.id.rl_no_order, "field 'rlNoOrder'"), R.id.rl_no_order, "field 'rlNoOrder'");
    view = finder.findRequiredView(source, R.id.bxdd_text, "field 'bxddText' and method 'onViewClicked'");
    target.bxddText = finder.castView(view, R.id.bxdd_text, "field 'bxddText'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    // isOnlineIv gets no listener. The fragment's requestSuccess only swaps its image between two
    // icons.
    target.isOnlineIv = finder.castView((View) finder.findRequiredView(source, R.id.isOnlineIv, "field 'isOnlineIv'"), R.id.isOnlineIv, "field 'isOnlineIv'");
    view = finder.findRequiredView(source, R.id.wddd_sgnr_iv, "field 'wddd_sgnr_iv' and method 'onViewClicked'");
    target.wddd_sgnr_iv = finder.castView(view, R.id.wddd_sgnr_iv, "field 'wddd_sgnr_iv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderNum = finder.castView((View) finder.findRequiredView(source, R.id.order_num, "field 'orderNum'"), R.id.order_num, "field 'orderNum'");
    target.orderStatus = finder.castView((View) finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'"), R.id.order_status, "field 'orderStatus'");
    target.orderTele = finder.castView((View) finder.findRequiredView(source, R.id.order_tele, "field 'orderTele'"), R.id.order_tele, "field 'orderTele'");
    target.orderAdd = finder.castView((View) finder.findRequiredView(source, R.id.order_add, "field 'orderAdd'"), R.id.order_add, "field 'orderAdd'");
    target.orderData = finder.castView((View) finder.findRequiredView(source, R.id.order_data, "field 'orderData'"), R.id.order_data, "field 'orderData'");
    view = finder.findRequiredView(source, R.id.wddd_lxmj_iv, "field 'wdddLxmjIv' and method 'onViewClicked'");
    target.wdddLxmjIv = finder.castView(view, R.id.wddd_lxmj_iv, "field 'wdddLxmjIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wddd_cksg_iv, "field 'wddd_cksg_iv' and method 'onViewClicked'");
    target.wddd_cksg_iv = finder.castView(view, R.id.wddd_cksg_iv, "field 'wddd_cksg_iv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    // progressStatus is a ProgressView and is also clickable. From it the fragment opens the
    // project screen unless the order's jdStatus is "0".
    view = finder.findRequiredView(source, R.id.progress_status, "field 'progressStatus' and method 'onViewClicked'");
    target.progressStatus = finder.castView(view, R.id.progress_status, "field 'progressStatus'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_to_details, "field 'llToDetails' and method 'onViewClicked'");
    target.llToDetails = finder.castView(view, R.id.ll_to_details, "field 'llToDetails'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_waiting_sure is shown by the fragment only while the construction order's clientSure is
    // "0".
    target.iv_waiting_sure = finder.castView((View) finder.findRequiredView(source, R.id.iv_waiting_sure, "field 'iv_waiting_sure'"), R.id.iv_waiting_sure, "field 'iv_waiting_sure'");
    // tv_repair_product, tv_yuyue_time, tv_repair_address and tv_zt are filled from the first
    // repair order in the fragment's requestRepairListSuccess.
    target.tv_repair_product = finder.castView((View) finder.findRequiredView(source, R.id.tv_repair_product, "field 'tv_repair_product'"), R.id.tv_repair_product, "field 'tv_repair_product'");
    target.tv_yuyue_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_yuyue_time, "field 'tv_yuyue_time'"), R.id.tv_yuyue_time, "field 'tv_yuyue_time'");
    target.tv_repair_address = finder.castView((View) finder.findRequiredView(source, R.id.tv_repair_address, "field 'tv_repair_address'"), R.id.tv_repair_address, "field 'tv_repair_address'");
    target.tv_zt = finder.castView((View) finder.findRequiredView(source, R.id.tv_zt, "field 'tv_zt'"), R.id.tv_zt, "field 'tv_zt'");
    view = finder.findRequiredView(source, R.id.tv_qxdd, "field 'tv_qxdd' and method 'onViewClicked'");
    target.tv_qxdd = finder.castView(view, R.id.tv_qxdd, "field 'tv_qxdd'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ckjd, "field 'tv_ckjd' and method 'onViewClicked'");
    target.tv_ckjd = finder.castView(view, R.id.tv_ckjd, "field 'tv_ckjd'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zfyk, "field 'tv_zfyk' and method 'onViewClicked'");
    target.tv_zfyk = finder.castView(view, R.id.tv_zfyk, "field 'tv_zfyk'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ljpj, "field 'tv_ljpj' and method 'onViewClicked'");
    target.tv_ljpj = finder.castView(view, R.id.tv_ljpj, "field 'tv_ljpj'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_scdd, "field 'tv_scdd' and method 'onViewClicked'");
    target.tv_scdd = finder.castView(view, R.id.tv_scdd, "field 'tv_scdd'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    // The listener set here is replaced when the fragment's requestRepairListSuccess calls
    // setOnClickListener on the same view. After that, taps on this view no longer pass through
    // onViewClicked or its debounce.
    view = finder.findRequiredView(source, R.id.ll_have_repair_order, "field 'll_have_repair_order' and method 'onViewClicked'");
    target.ll_have_repair_order = finder.castView(view, R.id.ll_have_repair_order, "field 'll_have_repair_order'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    // srlRefresh, netScrollview and the two RecyclerViews below are containers that the fragment's
    // initView configures. They have no click binding.
    target.srlRefresh = finder.castView((View) finder.findRequiredView(source, R.id.srl_refresh, "field 'srlRefresh'"), R.id.srl_refresh, "field 'srlRefresh'");
    target.netScrollview = finder.castView((View) finder.findRequiredView(source, R.id.nets_scrollview, "field 'netScrollview'"), R.id.nets_scrollview, "field 'netScrollview'");
    target.gongchengImage = finder.castView((View) finder.findRequiredView(source, R.id.gongcheng_image, "field 'gongchengImage'"), R.id.gongcheng_image, "field 'gongchengImage'");
    target.goodTital = finder.castView((View) finder.findRequiredView(source, R.id.good_tital, "field 'goodTital'"), R.id.good_tital, "field 'goodTital'");
    target.llGongdiTop = finder.castView((View) finder.findRequiredView(source, R.id.ll_gongdi_top, "field 'llGongdiTop'"), R.id.ll_gongdi_top, "field 'llGongdiTop'");
    target.rlvWorkSpaceHot = finder.castView((View) finder.findRequiredView(source, R.id.rlv_work_space_hot, "field 'rlvWorkSpaceHot'"), R.id.rlv_work_space_hot, "field 'rlvWorkSpaceHot'");
    target.hotRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.hotRecyclerView, "field 'hotRecyclerView'"), R.id.hotRecyclerView, "field 'hotRecyclerView'");
    target.llYouNeed = finder.castView((View) finder.findRequiredView(source, R.id.ll_you_need, "field 'llYouNeed'"), R.id.ll_you_need, "field 'llYouNeed'");
    target.llGongchengImg = finder.castView((View) finder.findRequiredView(source, R.id.ll_gongcheng_img, "field 'llGongchengImg'"), R.id.ll_gongcheng_img, "field 'llGongchengImg'");
    // llSureOrder is the last binding. Its click opens the bill screen using the tid and
    // goodsTitle saved by the fragment's requestSuccess.
    view = finder.findRequiredView(source, R.id.ll_sure_order, "field 'llSureOrder' and method 'onViewClicked'");
    target.llSureOrder = finder.castView(view, R.id.ll_sure_order, "field 'llSureOrder'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Called through ButterKnife.unbind from the fragment's onDestroyView. It nulls the same 42
   * fields that bind set, in the same order, so the fragment stops referencing the destroyed
   * views. The click listeners are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.mOrderText = null;
    target.mSmrzText = null;
    target.mWdxxText = null;
    target.mBxText = null;
    target.amallJlLinear = null;
    target.emptyLayout = null;
    target.llHavaOrder = null;
    target.rlNoOrder = null;
    target.bxddText = null;
    target.isOnlineIv = null;
    target.wddd_sgnr_iv = null;
    target.orderNum = null;
    target.orderStatus = null;
    target.orderTele = null;
    target.orderAdd = null;
    target.orderData = null;
    target.wdddLxmjIv = null;
    target.wddd_cksg_iv = null;
    target.progressStatus = null;
    target.llToDetails = null;
    target.iv_waiting_sure = null;
    target.tv_repair_product = null;
    target.tv_yuyue_time = null;
    target.tv_repair_address = null;
    target.tv_zt = null;
    target.tv_qxdd = null;
    target.tv_ckjd = null;
    target.tv_zfyk = null;
    target.tv_ljpj = null;
    target.tv_scdd = null;
    target.tv_time = null;
    target.ll_have_repair_order = null;
    target.srlRefresh = null;
    target.netScrollview = null;
    target.gongchengImage = null;
    target.goodTital = null;
    target.llGongdiTop = null;
    target.rlvWorkSpaceHot = null;
    target.hotRecyclerView = null;
    target.llYouNeed = null;
    target.llGongchengImg = null;
    target.llSureOrder = null;
  }
}
