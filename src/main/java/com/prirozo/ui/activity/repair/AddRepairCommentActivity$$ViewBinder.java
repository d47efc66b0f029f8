/*
 * Wires AddRepairCommentActivity's views. bind looks up each view by id inside source, casts it
 * into the matching field of target, and gives the cancel and success views click listeners. Both
 * listeners forward to onViewClicked, which tells the two views apart by id. unbind clears every
 * field that bind set, so the activity no longer holds the views.
 */
package com.prirozo.ui.activity.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddRepairCommentActivity$$ViewBinder<T extends AddRepairCommentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the layout has no view with
        // this id, so the layout and these ids must stay in step.
        view = finder.findRequiredView(source, R.id.cancal, "field 'mCancal' and method 'onViewClicked'");
        target.mCancal = finder.castView(view, R.id.cancal, "field 'mCancal'");
        // The debouncing listener drops further clicks until the main thread runs a reset it posts
        // after the first one, so a quick double tap on submit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.success, "field 'mSuccess' and method 'onViewClicked'");
        target.mSuccess = finder.castView(view, R.id.success, "field 'mSuccess'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views get no listeners here; the rating bar and tag layout get theirs later,
        // in getTeDianSuccess.
        target.mRatingBar = finder.castView(finder.findRequiredView(source, R.id.ratingBar, "field 'mRatingBar'"), R.id.ratingBar, "field 'mRatingBar'");
        target.mStartText = finder.castView(finder.findRequiredView(source, R.id.start_text, "field 'mStartText'"), R.id.start_text, "field 'mStartText'");
        target.mFlowLayout = finder.castView(finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'"), R.id.flowLayout, "field 'mFlowLayout'");
        target.mCommentEt = finder.castView(finder.findRequiredView(source, R.id.comment_et, "field 'mCommentEt'"), R.id.comment_et, "field 'mCommentEt'");
    }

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
