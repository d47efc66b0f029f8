/*
 * Wires the activity's views for ButterKnife. bind() finds each required view in the given source,
 * casts it and stores it in the matching field of the target. It gives the back and
 * customer-service views click listeners that forward to target.onViewClicked. unbind() nulls the
 * same six fields so the activity no longer holds them.
 */
package com.prirozo.ui.activity.homefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.DropDownMenu;
import com.prirozo.view.EmptyLayout;

public class ClassifyActivity$$ViewBinder<T extends ClassifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every listed id must exist in activity_classify.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // DebouncingOnClickListener ignores a click that arrives right after another, so one tap on
    // back or customer service calls onViewClicked once.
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
    view = finder.findRequiredView(source, R.id.rlv_fang_wu, "field 'rlvFangWu'");
    target.rlvFangWu = finder.castView(view, R.id.rlv_fang_wu, "field 'rlvFangWu'");
  }

  /**
   * Nulls every field set in bind; a field added to bind must also be cleared here.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mCustomerservice = null;
    target.mTitle = null;
    target.mDropDownMenu = null;
    target.emptyLayout = null;
    target.rlvFangWu = null;
  }
}
