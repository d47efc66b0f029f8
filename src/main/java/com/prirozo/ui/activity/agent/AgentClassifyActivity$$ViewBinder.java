/*
 * Connects an AgentClassifyActivity's view fields and click handler to the views found in the
 * given source: bind looks up five views by id, casts each into the matching target field and
 * sends clicks on the back and customer-service views to onViewClicked, while unbind sets the same
 * five fields back to null.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.DropDownMenu;
import com.prirozo.view.EmptyLayout;

public class AgentClassifyActivity$$ViewBinder<T extends AgentClassifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the description string, when the id is absent, so a layout
    // missing any of these five ids cannot be bound.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.ll_back, "field 'mBack'");
    // The debouncing listener drops clicks that follow too closely on an earlier one, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customerservice, "field 'mCustomerservice' and method 'onViewClicked'");
    target.mCustomerservice = finder.castView(view, R.id.customerservice, "field 'mCustomerservice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'mDropDownMenu'");
    target.mDropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'mDropDownMenu'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the target stop holding the views once it is unbound.
    target.mBack = null;
    target.mCustomerservice = null;
    target.mTitle = null;
    target.mDropDownMenu = null;
    target.emptyLayout = null;
  }
}
