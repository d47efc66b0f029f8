/*
 * Connects LoginActivity's annotated fields and its single click handler to the views of the
 * inflated layout, and later detaches them. bind looks up each view by resource id, casts it to
 * the field's declared type and stores it on the target. Each clickable view gets a listener that
 * forwards to target.onViewClicked, which tells the views apart by id. unbind only clears the
 * fields that bind filled; it does not remove the click listeners.
 */
package com.prirozo.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills every view field of target from source, with finder doing the lookups. A view that is
   * both a field and a click source is looked up once and reused for both steps.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted description names the
    // field and method that needed it, so the error points to the missing binding.
    view = finder.findRequiredView(source, R.id.login_toolbar, "field 'loginToolbar'");
    target.loginToolbar = finder.castView(view, R.id.login_toolbar, "field 'loginToolbar'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, so one fast
    // double tap does not start two requests or two screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.forget_text, "field 'forgetText' and method 'onViewClicked'");
    target.forgetText = finder.castView(view, R.id.forget_text, "field 'forgetText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // Fields without a click handler are looked up and cast in one expression, because the view is
    // not needed again.
    target.etTel = finder.castView(finder.findRequiredView(source, R.id.et_tel, "field 'etTel'"), R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.iv_name_close, "field 'ivNameClose' and method 'onViewClicked'");
    target.ivNameClose = finder.castView(view, R.id.iv_name_close, "field 'ivNameClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_yz_code, "field 'etCode'"), R.id.et_yz_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.iv_password_close, "field 'ivPasswordClose' and method 'onViewClicked'");
    target.ivPasswordClose = finder.castView(view, R.id.iv_password_close, "field 'ivPasswordClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.vip_register_text, "field 'vipRegisterText' and method 'onViewClicked'");
    target.vipRegisterText = finder.castView(view, R.id.vip_register_text, "field 'vipRegisterText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.agent_register_text, "field 'agentRegisterText' and method 'onViewClicked'");
    target.agentRegisterText = finder.castView(view, R.id.agent_register_text, "field 'agentRegisterText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.tv_agreement = finder.castView(finder.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement'"), R.id.tv_agreement, "field 'tv_agreement'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // No castView here because classViewLight is declared as a plain View, which is what
    // findRequiredView already returns.
    target.classViewLight = finder.findRequiredView(source, R.id.class_view_light, "field 'classViewLight'");
    view = finder.findRequiredView(source, R.id.tv_quick_login, "field 'tvQuickLogin' and method 'onViewClicked'");
    target.tvQuickLogin = finder.castView(view, R.id.tv_quick_login, "field 'tvQuickLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin' and method 'onViewClicked'");
    target.tvPasswordLogin = finder.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llQuickLogin = finder.castView(finder.findRequiredView(source, R.id.ll_quick_login, "field 'llQuickLogin'"), R.id.ll_quick_login, "field 'llQuickLogin'");
    target.llPasswordLogin = finder.castView(finder.findRequiredView(source, R.id.ll_password_login, "field 'llPasswordLogin'"), R.id.ll_password_login, "field 'llPasswordLogin'");
    view = finder.findRequiredView(source, R.id.iv_tel_close, "field 'ivTelClose' and method 'onViewClicked'");
    target.ivTelClose = finder.castView(view, R.id.iv_tel_close, "field 'ivTelClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.etPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'");
    // iv_code_close only takes a click handler and has no field, so its description mentions only
    // the method and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_code_close, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls each field set in bind so the activity stops pointing at its views; listeners attached
   * in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.loginToolbar = null;
    target.loginBtn = null;
    target.forgetText = null;
    target.etTel = null;
    target.ivNameClose = null;
    target.etCode = null;
    target.ivPasswordClose = null;
    target.vipRegisterText = null;
    target.agentRegisterText = null;
    target.tv_agreement = null;
    target.tvGetCode = null;
    target.classViewLight = null;
    target.tvQuickLogin = null;
    target.tvPasswordLogin = null;
    target.llQuickLogin = null;
    target.llPasswordLogin = null;
    target.ivTelClose = null;
    target.etName = null;
    target.etPassword = null;
  }
}
