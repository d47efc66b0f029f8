/*
 * Binds the comment screen's six view fields by id and sends clicks on the cancel and submit views
 * to onViewClicked; unbind clears the fields. The activity calls ButterKnife.bind in onCreate
 * after super.onCreate.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddProjectCommentActivity$$ViewBinder<T extends AddProjectCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancal, "field 'mCancal' and method 'onViewClicked'");
    target.mCancal = finder.castView(view, R.id.cancal, "field 'mCancal'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap on submit gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both views share one handler, which tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.success, "field 'mSuccess' and method 'onViewClicked'");
    target.mSuccess = finder.castView(view, R.id.success, "field 'mSuccess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields without a handler are only looked up and cast; a missing id or a view of the wrong
    // type fails the whole bind.
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.ratingBar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.start_text, "field 'mStartText'");
    target.mStartText = finder.castView(view, R.id.start_text, "field 'mStartText'");
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.flowLayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.comment_et, "field 'mCommentEt'");
    target.mCommentEt = finder.castView(view, R.id.comment_et, "field 'mCommentEt'");
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mCancal = null;
    target.mSuccess = null;
    target.mRatingBar = null;
    target.mStartText = null;
    target.mFlowLayout = null;
    target.mCommentEt = null;
  }
}
