/*
 * Binds the two back-to-login views of AgentWaiteCompleteRegisterActivity to its fields and sends
 * clicks on both to onViewClicked; unbind clears both fields. findRequiredView throws when an id
 * is missing, and the description text only shapes that error.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class AgentWaiteCompleteRegisterActivity$$ViewBinder<T extends AgentWaiteCompleteRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_back_login, "field 'llBackLogin' and method 'onViewClicked'");
    target.llBackLogin = finder.castView(view, R.id.ll_back_login, "field 'llBackLogin'");
    // Debounced, so a fast double tap launches the login screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back_login, "field 'tvBackLogin' and method 'onViewClicked'");
    target.tvBackLogin = finder.castView(view, R.id.tv_back_login, "field 'tvBackLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.llBackLogin = null;
    target.tvBackLogin = null;
  }
}
