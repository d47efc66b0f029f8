/*
 * Connects AgentRegisterThreeActivity's eight view fields to the views in its layout and sends
 * clicks from four of them to onViewClicked. bind looks each view up by id, casts it to the
 * field's declared type and stores it on the target. unbind clears the same eight fields. bind
 * must run before any of these fields is used, and unbind leaves the click listeners attached to
 * the views.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class AgentRegisterThreeActivity$$ViewBinder<T extends AgentRegisterThreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the listener is attached to
    // the same instance that was stored.
    View view;
    // findRequiredView throws if the id is absent from source. The description string only feeds
    // that error message, as it does for castView when the type doesn't match.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInviteCode = finder.castView(finder.findRequiredView(source, R.id.et_invite_code, "field 'etInviteCode'"), R.id.et_invite_code, "field 'etInviteCode'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.edVerificationCode = finder.castView(finder.findRequiredView(source, R.id.ed_verification_code, "field 'edVerificationCode'"), R.id.ed_verification_code, "field 'edVerificationCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a click listener; the activity reacts to the checkbox's checked state instead.
    target.ivRegisterYesNo = finder.castView(finder.findRequiredView(source, R.id.iv_register_yes_no, "field 'ivRegisterYesNo'"), R.id.iv_register_yes_no, "field 'ivRegisterYesNo'");
    view = finder.findRequiredView(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement' and method 'onViewClicked'");
    target.tvRegisterAgreement = finder.castView(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the views be released with the activity; the listeners set in bind
    // are not removed.
    target.ivBack = null;
    target.etInviteCode = null;
    target.tvPhone = null;
    target.edVerificationCode = null;
    target.tvGetCode = null;
    target.ivRegisterYesNo = null;
    target.tvRegisterAgreement = null;
    target.tvSubmit = null;
  }
}
