/*
 * Connects ForgetActivity's @Bind fields to views in its layout by id. Clicks on four of those
 * views go to the single onViewClicked method, which then switches on the view id: the phone clear
 * icon, the password eye icon, the get-code button and the next button. Each lookup uses
 * findRequiredView, so if the layout lacks any of these ids, bind throws, and the quoted
 * description names the missing field. unbind nulls every field that bind set.
 */
package com.prirozo.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class ForgetActivity$$ViewBinder<T extends com.prirozo.ui.activity.login.ForgetActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_toolbar, "field 'registerToolbar'");
    target.registerToolbar = finder.castView(view, R.id.register_toolbar, "field 'registerToolbar'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    // This description names the method as well because the view both fills a field and receives a
    // click listener.
    view = finder.findRequiredView(source, R.id.iv_name_close, "field 'ivNameClose' and method 'onViewClicked'");
    target.ivNameClose = finder.castView(view, R.id.iv_name_close, "field 'ivNameClose'");
    // DebouncingOnClickListener drops a rapid repeat tap and then forwards the view, so
    // onViewClicked receives p0 and can dispatch on p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // ivPasswordClose is bound as a field only, and no click listener is attached to it, unlike
    // ivPassword2Close below.
    view = finder.findRequiredView(source, R.id.iv_password_close, "field 'ivPasswordClose'");
    target.ivPasswordClose = finder.castView(view, R.id.iv_password_close, "field 'ivPasswordClose'");
    view = finder.findRequiredView(source, R.id.iv_password2_close, "field 'ivPassword2Close' and method 'onViewClicked'");
    target.ivPassword2Close = finder.castView(view, R.id.iv_password2_close, "field 'ivPassword2Close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The field nextBtn is a RelativeLayout, so the layout's next_btn must be of that type for
    // this cast to match.
    view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = finder.castView(view, R.id.next_btn, "field 'nextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
  }

  /**
   * Clears all twelve fields that bind assigned; the click listeners set in bind stay attached to
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.registerToolbar = null;
    target.etTel = null;
    target.ivNameClose = null;
    target.etCode = null;
    target.ivPasswordClose = null;
    target.ivPassword2Close = null;
    target.tvGetCode = null;
    target.nextBtn = null;
    target.tvTitle = null;
    target.tvAgreement = null;
    target.etPassword = null;
    target.tvNext = null;
  }
}
