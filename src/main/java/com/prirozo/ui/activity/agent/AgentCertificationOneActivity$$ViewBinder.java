/*
 * Binds the seven view fields of AgentCertificationOneActivity from its inflated layout and sends
 * clicks on five of them to the activity's single onViewClicked method, which tells them apart by
 * view id. bind has to run before the activity reads any of these fields. unbind only sets the
 * fields back to null, so no code should use them after that.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class AgentCertificationOneActivity$$ViewBinder<T extends com.prirozo.ui.activity.agent.AgentCertificationOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each click listener has to be attached
    // right after its own lookup and before the variable is reassigned.
    View view;
    // findRequiredView throws when the id is missing from the layout, and its message uses the
    // description string, so every bound id must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores a further click until the previous one has been handled on
    // the main thread, so a quick double tap, for example on the next button, reaches
    // onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The two text inputs get a field but no listener, because their contents are only read when
    // the next button is pressed.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.et_detail_address, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_idcard, "field 'ivIdcard' and method 'onViewClicked'");
    target.ivIdcard = finder.castView(view, R.id.iv_idcard, "field 'ivIdcard'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_professional, "field 'tvProfessional' and method 'onViewClicked'");
    target.tvProfessional = finder.castView(view, R.id.tv_professional, "field 'tvProfessional'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners stay on the views, which still hold the
    // target until the views themselves are released.
    target.ivBack = null;
    target.etName = null;
    target.tvAddress = null;
    target.etDetailAddress = null;
    target.btnNext = null;
    target.ivIdcard = null;
    target.tvProfessional = null;
  }
}
