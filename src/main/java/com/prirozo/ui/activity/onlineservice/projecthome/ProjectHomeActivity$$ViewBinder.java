/*
 * Binds the project home screen's views into its activity. bind looks up each view in the source
 * by resource id and casts it into the matching field of the target. For seven of those views it
 * also attaches a click listener that forwards to the target's single onViewClicked handler.
 * unbind sets every field that bind assigned back to null, so the activity holds no view
 * references afterwards. bind must run before the activity reads any of these fields.
 */
package com.prirozo.ui.activity.onlineservice.projecthome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

// Generated code from Butter Knife. Do not modify!
public class ProjectHomeActivity$$ViewBinder<T extends com.prirozo.ui.activity.onlineservice.projecthome.ProjectHomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target rather than the view, so
    // it keeps working after the local is reassigned.
    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout, so
    // a layout change that drops an id fails at bind time rather than later with a null field.
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.projectName, "field 'mProjectName'");
    target.mProjectName = finder.castView(view, R.id.projectName, "field 'mProjectName'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener drops rapid repeat taps. The handler gets the clicked view and tells
    // the sources apart by its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.more_image, "field 'mMoreImage' and method 'onViewClicked'");
    target.mMoreImage = finder.castView(view, R.id.more_image, "field 'mMoreImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_text, "field 'mCommentText' and method 'onViewClicked'");
    target.mCommentText = finder.castView(view, R.id.comment_text, "field 'mCommentText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The worker list gets no listener here; its item clicks are handled by the adapter set up in
    // the activity.
    view = finder.findRequiredView(source, R.id.brecyclerView, "field 'mBrecyclerView'");
    target.mBrecyclerView = finder.castView(view, R.id.brecyclerView, "field 'mBrecyclerView'");
    // The address view is routed to onViewClicked like the others, whether or not the handler's
    // switch has a case for it.
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress' and method 'onViewClicked'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.progress_status, "field 'mProgressStatus'");
    target.mProgressStatus = finder.castView(view, R.id.progress_status, "field 'mProgressStatus'");
    view = finder.findRequiredView(source, R.id.status_text, "field 'mStatusText' and method 'onViewClicked'");
    target.mStatusText = finder.castView(view, R.id.status_text, "field 'mStatusText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_recyclerView, "field 'mCommentRecyclerView'");
    target.mCommentRecyclerView = finder.castView(view, R.id.comment_recyclerView, "field 'mCommentRecyclerView'");
    view = finder.findRequiredView(source, R.id.widget_comment, "field 'mWidgetComment'");
    target.mWidgetComment = finder.castView(view, R.id.widget_comment, "field 'mWidgetComment'");
    view = finder.findRequiredView(source, R.id.commit_linear, "field 'commitLinear'");
    target.commitLinear = finder.castView(view, R.id.commit_linear, "field 'commitLinear'");
    view = finder.findRequiredView(source, R.id.ll_to_deta, "field 'll_to_deta' and method 'onViewClicked'");
    target.ll_to_deta = finder.castView(view, R.id.ll_to_deta, "field 'll_to_deta'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // This is the last of the seven click-forwarding views. They all share one handler, so adding
    // one here needs a matching case in onViewClicked.
    view = finder.findRequiredView(source, R.id.rlv_to_equipment_list, "field 'rlvToEquipmentList' and method 'onViewClicked'");
    target.rlvToEquipmentList = finder.castView(view, R.id.rlv_to_equipment_list, "field 'rlvToEquipmentList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears the same fourteen fields that bind assigned. Any code that runs after unbind and
   * touches them sees null.
   */
  @Override
  public void unbind(T target) {
    target.mImage = null;
    target.mProjectName = null;
    target.mBack = null;
    target.mMoreImage = null;
    target.mCommentText = null;
    target.mBrecyclerView = null;
    target.mAddress = null;
    target.mProgressStatus = null;
    target.mStatusText = null;
    target.mCommentRecyclerView = null;
    target.mWidgetComment = null;
    target.commitLinear = null;
    target.ll_to_deta = null;
    target.rlvToEquipmentList = null;
  }
}
