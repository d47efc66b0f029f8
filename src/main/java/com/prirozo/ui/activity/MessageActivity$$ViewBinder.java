/*
 * Finds the toolbar, list and refresh views of a MessageActivity by resource id and stores them in
 * its fields, then clears those fields on unbind. Each lookup is required, so binding stops with
 * an error naming the field if the layout lacks any of the three ids.
 */
package com.prirozo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar id fills the field called mBackImage, which the activity uses for its back
    // button.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mBackImage'");
    target.mBackImage = finder.castView(view, R.id.toolbar, "field 'mBackImage'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mBackImage = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
