/*
 * Binds the order-list screen's views to AgentedOrderListActivity and routes taps on five ids to a
 * single onViewClicked(View): ll_back, iv_back1, iv_search, search_cancle and cancle. The activity
 * then tells them apart by the id of the view passed in. bind uses findRequiredView and castView
 * for each of the ten fields, and unbind clears all ten.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Generic over T so that any subclass of the list activity can use this binder.
 */
public class AgentedOrderListActivity$$ViewBinder<T extends AgentedOrderListActivity>
implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id ll_back is stored in the field named ivBack and cast to LinearLayout, which is the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.ll_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the one shared handler switch on its id. All five listeners
        // use this same call.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back1, "field 'ivBack1' and method 'onViewClicked'");
    target.ivBack1 = finder.castView(view, R.id.iv_back1, "field 'ivBack1'");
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
    // These two views take turns: the activity shows one and hides the other when search opens or
    // closes.
    view = finder.findRequiredView(source, R.id.rlv_no_search, "field 'rlvNoSearch'");
    target.rlvNoSearch = finder.castView(view, R.id.rlv_no_search, "field 'rlvNoSearch'");
    view = finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");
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
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    // The tab layout and the pager are bound last. The activity links them in initViewPager.
    view = finder.findRequiredView(source, R.id.tbl_agent_order, "field 'tblAgentOrder'");
    target.tblAgentOrder = finder.castView(view, R.id.tbl_agent_order, "field 'tblAgentOrder'");
    view = finder.findRequiredView(source, R.id.vp2_agent_order_list, "field 'vp2AgentOrderList'");
    target.vp2AgentOrderList = finder.castView(view, R.id.vp2_agent_order_list, "field 'vp2AgentOrderList'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.ivBack1 = null;
    target.ivSearch = null;
    target.rlvNoSearch = null;
    target.searchText = null;
    target.searchCancle = null;
    target.cancle = null;
    target.llSearch = null;
    target.tblAgentOrder = null;
    target.vp2AgentOrderList = null;
  }
}
