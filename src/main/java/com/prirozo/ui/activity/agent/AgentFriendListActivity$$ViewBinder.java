/*
 * Binds the views of AgentFriendListActivity's layout to its fields and wires up click handling,
 * as the ButterKnife binder for that activity. bind looks up each view id in source through the
 * Finder, casts it to the field's type and stores it on target. The five tappable views also get a
 * listener that forwards to target.onViewClicked, where a switch on the view id picks the action.
 * unbind clears the same nine fields.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AgentFriendListActivity$$ViewBinder<T extends AgentFriendListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and method that need this id, and ButterKnife puts it in the
    // exception it throws when the view is not found. A missing id therefore fails at bind time
    // rather than as a later null field.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.ll_back, "field 'ivBack'");
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only stored in a field and gets no listener; onViewClicked switches its
    // visibility with the search bar's.
    target.rlvNoSearch = finder.castView(finder.findRequiredView(source, R.id.rlv_no_search, "field 'rlvNoSearch'"), R.id.rlv_no_search, "field 'rlvNoSearch'");
    view = finder.findRequiredView(source, R.id.iv_back1, "field 'ivBack1' and method 'onViewClicked'");
    target.ivBack1 = finder.castView(view, R.id.iv_back1, "field 'ivBack1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchText = finder.castView(finder.findRequiredView(source, R.id.search_text, "field 'searchText'"), R.id.search_text, "field 'searchText'");
    view = finder.findRequiredView(source, R.id.search_cancle, "field 'searchCancle' and method 'onViewClicked'");
    target.searchCancle = finder.castView(view, R.id.search_cancle, "field 'searchCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = finder.castView(view, R.id.cancle, "field 'cancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    target.xrlMyAgentFriend = finder.castView(finder.findRequiredView(source, R.id.xrl_my_agent_friend, "field 'xrlMyAgentFriend'"), R.id.xrl_my_agent_friend, "field 'xrlMyAgentFriend'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the nine fields that bind set, so the activity holds no view references after
    // unbinding.
    target.ivBack = null;
    target.ivSearch = null;
    target.rlvNoSearch = null;
    target.ivBack1 = null;
    target.searchText = null;
    target.searchCancle = null;
    target.cancle = null;
    target.llSearch = null;
    target.xrlMyAgentFriend = null;
  }
}
