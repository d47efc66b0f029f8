/*
 * Connects SearchActivity's layout to its fields. bind looks up each view by id on the source and
 * casts it into the matching field of the target. For the three clickable views it also attaches a
 * listener that forwards to onViewClicked, where a switch on the view id picks the action. unbind
 * clears the same six fields so the activity no longer holds the views, and bind must run before
 * any of these fields are read.
 */
package com.prirozo.ui.activity.homefragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails at
    // bind time rather than as a later null; the message names both the field and the handler it
    // serves.
    view = finder.findRequiredView(source, R.id.cancle, "field 'mCancle' and method 'onViewClicked'");
    target.mCancle = finder.castView(view, R.id.cancle, "field 'mCancle'");
    // The debouncing listener drops repeat clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchText = finder.castView(finder.findRequiredView(source, R.id.search_text, "field 'mSearchText'"), R.id.search_text, "field 'mSearchText'");
    view = finder.findRequiredView(source, R.id.search_cancle, "field 'mSearchCancle' and method 'onViewClicked'");
    target.mSearchCancle = finder.castView(view, R.id.search_cancle, "field 'mSearchCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete_history, "field 'mDeleteHistory' and method 'onViewClicked'");
    target.mDeleteHistory = finder.castView(view, R.id.delete_history, "field 'mDeleteHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlowlayout = finder.castView(finder.findRequiredView(source, R.id.flowlayout, "field 'mFlowlayout'"), R.id.flowlayout, "field 'mFlowlayout'");
    target.mHotFlowlayout = finder.castView(finder.findRequiredView(source, R.id.hot_flowlayout, "field 'mHotFlowlayout'"), R.id.hot_flowlayout, "field 'mHotFlowlayout'");
  }

  /**
   * After unbind the fields are null, so any later use of them by the activity fails until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.mCancle = null;
    target.mSearchText = null;
    target.mSearchCancle = null;
    target.mDeleteHistory = null;
    target.mFlowlayout = null;
    target.mHotFlowlayout = null;
  }
}
