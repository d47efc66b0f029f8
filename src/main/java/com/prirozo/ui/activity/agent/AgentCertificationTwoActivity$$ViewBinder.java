/*
 * Looks up the activity's nine views by resource id, stores each in the matching field of the
 * target, and gives four of them a debouncing click listener that forwards to the target's single
 * onViewClicked handler. bind must run before the target uses any of these fields, and unbind
 * clears the same nine fields afterwards.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

/**
 * The type parameter lets the same binder fill any subclass of the activity, because the binder
 * only writes fields and calls onViewClicked on the target.
 */
public class AgentCertificationTwoActivity$$ViewBinder<T extends com.prirozo.ui.activity.agent.AgentCertificationTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is not found in
    // source, so a layout without one of these ids stops binding at that view. castView then casts
    // the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.setting_toolbar, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.setting_toolbar, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.et_invite_code, "field 'etInviteCode'");
    target.etInviteCode = finder.castView(view, R.id.et_invite_code, "field 'etInviteCode'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.tv_yanzhengma, "field 'tvYanzhengma'");
    target.tvYanzhengma = finder.castView(view, R.id.tv_yanzhengma, "field 'tvYanzhengma'");
    view = finder.findRequiredView(source, R.id.et_yz_code, "field 'etYzCode'");
    target.etYzCode = finder.castView(view, R.id.et_yz_code, "field 'etYzCode'");
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
    // Each listener ignores rapid repeat taps and passes the clicked view on, so onViewClicked has
    // to tell the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_register_yes_no, "field 'ivRegisterYesNo' and method 'onViewClicked'");
    target.ivRegisterYesNo = finder.castView(view, R.id.iv_register_yes_no, "field 'ivRegisterYesNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement' and method 'onViewClicked'");
    target.tvRegisterAgreement = finder.castView(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The click listeners set in bind stay attached to the
    // views.
    target.ivBack = null;
    target.etInviteCode = null;
    target.etTel = null;
    target.tvYanzhengma = null;
    target.etYzCode = null;
    target.tvSendCode = null;
    target.ivRegisterYesNo = null;
    target.tvRegisterAgreement = null;
    target.btnNext = null;
  }
}
