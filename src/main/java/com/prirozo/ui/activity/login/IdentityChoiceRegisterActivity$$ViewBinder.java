/*
 * Assigns IdentityChoiceRegisterActivity's toolbar, its two identity options and its next button
 * from the layout by id. Clicks on the three clickable views go to onViewClicked through
 * debouncing listeners. If any id is missing, bind throws with the quoted field name, and unbind
 * sets all four fields back to null.
 */
package com.prirozo.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

public class IdentityChoiceRegisterActivity$$ViewBinder<T extends com.prirozo.ui.activity.login.IdentityChoiceRegisterActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_toolbar, "field 'registerToolbar'");
    target.registerToolbar = finder.castView(view, R.id.register_toolbar, "field 'registerToolbar'");
    view = finder.findRequiredView(source, R.id.tv_ordinary_user, "field 'tvOrdinaryUser' and method 'onViewClicked'");
    target.tvOrdinaryUser = finder.castView(view, R.id.tv_ordinary_user, "field 'tvOrdinaryUser'");
    // All three listeners call the same onViewClicked, which tells the views apart by getId(), so
    // these ids must match the cases in its switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agent_user, "field 'tvAgentUser' and method 'onViewClicked'");
    target.tvAgentUser = finder.castView(view, R.id.tv_agent_user, "field 'tvAgentUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The field nextBtn is a RelativeLayout, so next_btn in this layout must be of that type.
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
  }

  @Override
  public void unbind(T target) {
    target.registerToolbar = null;
    target.tvOrdinaryUser = null;
    target.tvAgentUser = null;
    target.nextBtn = null;
  }
}
