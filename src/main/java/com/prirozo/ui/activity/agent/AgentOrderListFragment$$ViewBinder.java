/*
 * Binds the RecyclerView with id xrl_my_agented to AgentOrderListFragment's xrlMyAgented field.
 * findRequiredView fails at bind time if the layout lacks that view, and unbind clears the field
 * again.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;

public class AgentOrderListFragment$$ViewBinder<T extends AgentOrderListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.xrlMyAgented = finder.castView(finder.findRequiredView(source, R.id.xrl_my_agented, "field 'xrlMyAgented'"), R.id.xrl_my_agented, "field 'xrlMyAgented'");
  }

  @Override
  public void unbind(T target) {
    target.xrlMyAgented = null;
  }
}
