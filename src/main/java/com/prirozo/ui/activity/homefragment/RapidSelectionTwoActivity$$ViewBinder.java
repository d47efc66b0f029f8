/*
 * Binds the views of RapidSelectionTwoActivity for ButterKnife. Each required id is looked up in
 * source and cast into the target's field. The back arrow, submit and tv_tiaoguo get click
 * listeners that all forward to onViewClicked, which tells them apart by view id. unbind clears
 * the same seven fields.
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

public class RapidSelectionTwoActivity$$ViewBinder<T extends RapidSelectionTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, the lookup fails with this description, which names the field
    // and the handler.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // Debounced so that quick repeated taps reach onViewClicked once. This matters for submit and
    // tv_tiaoguo, since each of them starts ClassifyActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSystemFlowlayout = finder.castView((View) finder.findRequiredView(source, R.id.system_flowlayout, "field 'mSystemFlowlayout'"), R.id.system_flowlayout, "field 'mSystemFlowlayout'");
    target.mClassifyText = finder.castView((View) finder.findRequiredView(source, R.id.classify_text, "field 'mClassifyText'"), R.id.classify_text, "field 'mClassifyText'");
    target.mClassifyFlowlayout = finder.castView((View) finder.findRequiredView(source, R.id.classify_flowlayout, "field 'mClassifyFlowlayout'"), R.id.classify_flowlayout, "field 'mClassifyFlowlayout'");
    view = (View) finder.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_tiaoguo shares onViewClicked with the other two clickable views; the switch there chooses
    // the branch by id.
    view = (View) finder.findRequiredView(source, R.id.tv_tiaoguo, "field 'tv_tiaoguo' and method 'onViewClicked'");
    target.tv_tiaoguo = finder.castView(view, R.id.tv_tiaoguo, "field 'tv_tiaoguo'");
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
    // Setting the fields to null drops the activity's references to the views after unbinding.
    target.mBack = null;
    target.mSystemFlowlayout = null;
    target.mClassifyText = null;
    target.mClassifyFlowlayout = null;
    target.mSubmit = null;
    target.tv_tiaoguo = null;
    target.classifyLinear = null;
  }
}
