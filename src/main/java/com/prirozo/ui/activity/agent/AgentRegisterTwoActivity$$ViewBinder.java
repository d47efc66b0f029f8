/*
 * Wires the registration screen's views into the activity's fields and sends their clicks to one
 * handler. bind looks up each view in source by id, casts it to the field's declared type and
 * stores it on target. Ten of the views also get a click listener that forwards to
 * target.onViewClicked, where the view id selects the action. unbind clears the same twenty-two
 * fields, so it must come after bind, and the target must not touch the views afterwards.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

/**
 * The bound on T lets one binder serve the activity or any subclass of it, because every
 * assignment is a plain field write on target.
 */
public class AgentRegisterTwoActivity$$ViewBinder<T extends com.prirozo.ui.activity.agent.AgentRegisterTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each view that is both stored in a field and given a click listener, so the same
    // looked-up instance gets both.
    View view;
    // findRequiredView fails with this description in its message when the layout has no view with
    // the id, so a missing id stops binding at the first absent view instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView converts the view to the field's type and fails with the description if the
    // layout's view is of another class.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread has run. A quick double tap on next therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can switch on its id; all ten listeners pass
        // through to that one method.
        target.onViewClicked(p0);
      }
    });
    // The field is a plain View, so no cast is needed. The activity slides this indicator between
    // its two tabs.
    target.agentRegisterViewLight = finder.findRequiredView(source, R.id.agent_register_view_light, "field 'agentRegisterViewLight'");
    view = finder.findRequiredView(source, R.id.tv_myself, "field 'tvMyself' and method 'onViewClicked'");
    target.tvMyself = finder.castView(view, R.id.tv_myself, "field 'tvMyself'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_enterprise, "field 'tvEnterprise' and method 'onViewClicked'");
    target.tvEnterprise = finder.castView(view, R.id.tv_enterprise, "field 'tvEnterprise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are looked up and cast in one expression, because the View
    // is not needed again.
    target.etEnterpriseName = finder.castView(finder.findRequiredView(source, R.id.et_enterprise_name, "field 'etEnterpriseName'"), R.id.et_enterprise_name, "field 'etEnterpriseName'");
    target.etEnterprisePhone = finder.castView(finder.findRequiredView(source, R.id.et_enterprise_phone, "field 'etEnterprisePhone'"), R.id.et_enterprise_phone, "field 'etEnterprisePhone'");
    target.tvEnterpriseAddress = finder.castView(finder.findRequiredView(source, R.id.tv_enterprise_address, "field 'tvEnterpriseAddress'"), R.id.tv_enterprise_address, "field 'tvEnterpriseAddress'");
    view = finder.findRequiredView(source, R.id.rlv_enterprise_select_address, "field 'rlvEnterpriseSelectAddress' and method 'onViewClicked'");
    target.rlvEnterpriseSelectAddress = finder.castView(view, R.id.rlv_enterprise_select_address, "field 'rlvEnterpriseSelectAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDenterpriseEtailAddress = finder.castView(finder.findRequiredView(source, R.id.et_denterprise_etail_address, "field 'etDenterpriseEtailAddress'"), R.id.et_denterprise_etail_address, "field 'etDenterpriseEtailAddress'");
    view = finder.findRequiredView(source, R.id.iv_enterprise_logo, "field 'ivEnterpriseLogo' and method 'onViewClicked'");
    target.ivEnterpriseLogo = finder.castView(view, R.id.iv_enterprise_logo, "field 'ivEnterpriseLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_enterprise_idcard, "field 'ivEnterpriseIdcard' and method 'onViewClicked'");
    target.ivEnterpriseIdcard = finder.castView(view, R.id.iv_enterprise_idcard, "field 'ivEnterpriseIdcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_enterprise_according_business, "field 'ivEnterpriseAccordingBusiness' and method 'onViewClicked'");
    target.ivEnterpriseAccordingBusiness = finder.castView(view, R.id.iv_enterprise_according_business, "field 'ivEnterpriseAccordingBusiness'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEnterpriseIntroduceMyself = finder.castView(finder.findRequiredView(source, R.id.et_enterprise_introduce_myself, "field 'etEnterpriseIntroduceMyself'"), R.id.et_enterprise_introduce_myself, "field 'etEnterpriseIntroduceMyself'");
    target.llEnterprise = finder.castView(finder.findRequiredView(source, R.id.ll_enterprise, "field 'llEnterprise'"), R.id.ll_enterprise, "field 'llEnterprise'");
    target.etAccount = finder.castView(finder.findRequiredView(source, R.id.et_account, "field 'etAccount'"), R.id.et_account, "field 'etAccount'");
    target.tvMyselfAddess = finder.castView(finder.findRequiredView(source, R.id.tv_myself_addess, "field 'tvMyselfAddess'"), R.id.tv_myself_addess, "field 'tvMyselfAddess'");
    view = finder.findRequiredView(source, R.id.rlv_select_address, "field 'rlvSelectAddress' and method 'onViewClicked'");
    target.rlvSelectAddress = finder.castView(view, R.id.rlv_select_address, "field 'rlvSelectAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDetailAddress = finder.castView(finder.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress'"), R.id.et_detail_address, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, R.id.iv_idcard, "field 'ivIdcard' and method 'onViewClicked'");
    target.ivIdcard = finder.castView(view, R.id.iv_idcard, "field 'ivIdcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIntroduceMyself = finder.castView(finder.findRequiredView(source, R.id.et_introduce_myself, "field 'etIntroduceMyself'"), R.id.et_introduce_myself, "field 'etIntroduceMyself'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llMyself and llEnterprise are the two panels whose visibility the activity swaps when the
    // tab changes.
    target.llMyself = finder.castView(finder.findRequiredView(source, R.id.ll_myself, "field 'llMyself'"), R.id.ll_myself, "field 'llMyself'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; the click listeners set in
    // bind stay on the views themselves.
    target.ivBack = null;
    target.agentRegisterViewLight = null;
    target.tvMyself = null;
    target.tvEnterprise = null;
    target.etEnterpriseName = null;
    target.etEnterprisePhone = null;
    target.tvEnterpriseAddress = null;
    target.rlvEnterpriseSelectAddress = null;
    target.etDenterpriseEtailAddress = null;
    target.ivEnterpriseLogo = null;
    target.ivEnterpriseIdcard = null;
    target.ivEnterpriseAccordingBusiness = null;
    target.etEnterpriseIntroduceMyself = null;
    target.llEnterprise = null;
    target.etAccount = null;
    target.tvMyselfAddess = null;
    target.rlvSelectAddress = null;
    target.etDetailAddress = null;
    target.ivIdcard = null;
    target.etIntroduceMyself = null;
    target.tvNext = null;
    target.llMyself = null;
  }
}
