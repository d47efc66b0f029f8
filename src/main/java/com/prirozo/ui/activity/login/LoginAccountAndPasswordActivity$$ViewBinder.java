/*
 * Fills the login screen's widget fields and routes its clicks. bind looks up each view by id in
 * the source, casts it to the field's widget type and stores it on the target. For the six
 * clickable views it also installs a debouncing click listener that forwards to the target's
 * single onViewClicked handler, which tells the views apart by id. unbind nulls the same ten
 * fields. bind must run before any of these fields is read; the activity calls it right after
 * super.onCreate.
 */
package com.prirozo.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;

/**
 * T is bounded by the activity class, so the binder works for that activity or any subclass and
 * can write its package-visible fields directly.
 */
public class LoginAccountAndPasswordActivity$$ViewBinder<T extends com.prirozo.ui.activity.login.LoginAccountAndPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given description if the layout lacks the id, so a missing
    // view shows up at bind time rather than as a null later. castView reports the same
    // description if the widget type does not match.
    target.loginToolbar = (AmallToolBar) finder.castView((View) finder.findRequiredView(source, R.id.login_toolbar, "field 'loginToolbar'"), R.id.login_toolbar, "field 'loginToolbar'");
    // One local is reused for each clickable view, because the listener is set on the plain View
    // while the field needs the cast type.
    View view;
    view = (View) finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = (RelativeLayout) finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on login does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id to pick the action.
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.forget_text, "field 'forgetText' and method 'onViewClicked'");
    target.forgetText = (TextView) finder.castView(view, R.id.forget_text, "field 'forgetText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields get no click listener; their watchers and focus handling are set up by the
    // activity itself.
    target.etName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    view = (View) finder.findRequiredView(source, R.id.iv_name_close, "field 'ivNameClose' and method 'onViewClicked'");
    target.ivNameClose = (ImageView) finder.castView(view, R.id.iv_name_close, "field 'ivNameClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'");
    view = (View) finder.findRequiredView(source, R.id.iv_password_close, "field 'ivPasswordClose' and method 'onViewClicked'");
    target.ivPasswordClose = (ImageView) finder.castView(view, R.id.iv_password_close, "field 'ivPasswordClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.vip_register_text, "field 'vipRegisterText' and method 'onViewClicked'");
    target.vipRegisterText = (TextView) finder.castView(view, R.id.vip_register_text, "field 'vipRegisterText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.agent_register_text, "field 'agentRegisterText' and method 'onViewClicked'");
    target.agentRegisterText = (TextView) finder.castView(view, R.id.agent_register_text, "field 'agentRegisterText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_back_code_login, "field 'llBackCodeLogin' and method 'onViewClicked'");
    target.llBackCodeLogin = (LinearLayout) finder.castView(view, R.id.ll_back_code_login, "field 'llBackCodeLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the ten fields that bind assigned, in the same order. It looks up no views and
   * removes no listeners.
   */
  @Override
  public void unbind(T target) {
    target.loginToolbar = null;
    target.loginBtn = null;
    target.forgetText = null;
    target.etName = null;
    target.ivNameClose = null;
    target.etPassword = null;
    target.ivPasswordClose = null;
    target.vipRegisterText = null;
    target.agentRegisterText = null;
    target.llBackCodeLogin = null;
  }
}
