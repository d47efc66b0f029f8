/*
 * Connects SearchContentActivity's layout to its fields: bind looks up and casts six views by id,
 * and gives the clear icon and the cancel text a listener that forwards clicks to onViewClicked.
 * unbind nulls the same six fields. findRequiredView throws if any id is missing from the layout,
 * so a mismatch fails at bind time.
 */
package com.prirozo.ui.activity.homefragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchContentActivity$$ViewBinder<T extends SearchContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The search field gets no listener here; the activity attaches its own editor-action handler
    // to it.
    target.mSearchText = finder.castView(finder.findRequiredView(source, R.id.search_text, "field 'mSearchText'"), R.id.search_text, "field 'mSearchText'");
    view = finder.findRequiredView(source, R.id.search_cancle, "field 'mSearchCancle' and method 'onViewClicked'");
    target.mSearchCancle = finder.castView(view, R.id.search_cancle, "field 'mSearchCancle'");
    // Both listeners route through one method that tells the views apart by id; debouncing drops
    // repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancle, "field 'mCancle' and method 'onViewClicked'");
    target.mCancle = finder.castView(view, R.id.cancle, "field 'mCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    // The empty layout is later driven by the activity to show the loading, empty, error or result
    // state after each reply.
    target.emptyLayout = finder.castView(finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override public void unbind(T target) {
    target.mSearchText = null;
    target.mSearchCancle = null;
    target.mCancle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.emptyLayout = null;
  }
}
