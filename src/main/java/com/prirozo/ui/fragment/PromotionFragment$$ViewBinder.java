/*
 * Binds PromotionFragment's three view fields to the views with matching ids in source, and nulls
 * them again on unbind. findRequiredView names the field in its error, so a layout without one of
 * these ids fails at bind time rather than later in initView.
 */
package com.prirozo.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PromotionFragment$$ViewBinder<T extends PromotionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'mFlowlayout'");
    target.mFlowlayout = finder.castView(view, R.id.flowlayout, "field 'mFlowlayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.activity_image, "field 'mActivityImage'");
    target.mActivityImage = finder.castView(view, R.id.activity_image, "field 'mActivityImage'");
  }

  /**
   * Reached through ButterKnife.unbind in PromotionFragment.onDestroyView; clearing the fields
   * drops the fragment's references to the destroyed views.
   */
  @Override public void unbind(T target) {
    target.mFlowlayout = null;
    target.mRecyclerView = null;
    target.mActivityImage = null;
  }
}
