/*
 * Binds the views of RapidSelectionOneActivity for ButterKnife. bind looks up each required view
 * in source by id and casts it into the matching field on the target. It also sends clicks on the
 * back arrow and on the next text to the target's onViewClicked. unbind clears those same six
 * fields.
 */
package com.prirozo.ui.activity.homefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RapidSelectionOneActivity$$ViewBinder<T extends RapidSelectionOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click handler, so a layout that lacks this id
    // fails with a message pointing at them. The same view object is used for the cast and for the
    // listener.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // The debouncing listener drops taps that come in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSystemFlowlayout = finder.castView((View) finder.findRequiredView(source, R.id.system_flowlayout, "field 'mSystemFlowlayout'"), R.id.system_flowlayout, "field 'mSystemFlowlayout'");
    target.mClassifyFlowlayout = finder.castView((View) finder.findRequiredView(source, R.id.classify_flowlayout, "field 'mClassifyFlowlayout'"), R.id.classify_flowlayout, "field 'mClassifyFlowlayout'");
    target.mClassifyText = finder.castView((View) finder.findRequiredView(source, R.id.classify_text, "field 'mClassifyText'"), R.id.classify_text, "field 'mClassifyText'");
    view = (View) finder.findRequiredView(source, R.id.next_text, "field 'mNextText' and method 'onViewClicked'");
    target.mNextText = finder.castView(view, R.id.next_text, "field 'mNextText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classifyLinear = finder.castView((View) finder.findRequiredView(source, R.id.classify_linear, "field 'classifyLinear'"), R.id.classify_linear, "field 'classifyLinear'");
  }

  @Override
  public void unbind(T target) {
    // Setting each bound field to null means the activity keeps no reference to these views after
    // unbinding.
    target.mBack = null;
    target.mSystemFlowlayout = null;
    target.mClassifyFlowlayout = null;
    target.mClassifyText = null;
    target.mNextText = null;
    target.classifyLinear = null;
  }
}
