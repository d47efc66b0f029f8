/*
 * Binds the views of MyAgentActivity's layout to its fields and sends their clicks to it. bind
 * looks up each of the 17 views by id, casts it to the field's declared type and stores it on the
 * target. For eight of them it also sets a click listener that calls target.onViewClicked with the
 * clicked view, so the activity tells them apart by id. unbind clears the same 17 fields.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.CircleImageView;

/**
 * The type parameter accepts MyAgentActivity or any subclass, so one binder serves both; it
 * assigns the fields directly, which is why they must not be private.
 */
public class MyAgentActivity$$ViewBinder<T extends com.prirozo.ui.activity.agent.MyAgentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, and the lookups run in the order listed; a
   * missing or mistyped view makes the whole bind fail at that point.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is not in the layout, and castView fails when the view is
    // not a TextView; in both cases the quoted text names the field in the error.
    target.tvCanAgentGoods = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_can_agent_goods, "field 'tvCanAgentGoods'"), R.id.tv_can_agent_goods, "field 'tvCanAgentGoods'");
    // One local is reused for each view that also gets a listener, so the same reference is cast
    // and has its click handler set before the next lookup replaces it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_what, "field 'ivWhat' and method 'onViewClicked'");
    // Despite its name, ivWhat is cast to LinearLayout, so the layout must declare this id as a
    // LinearLayout.
    target.ivWhat = (LinearLayout) finder.castView(view, R.id.iv_what, "field 'ivWhat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgentCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agent_code, "field 'tvAgentCode'"), R.id.tv_agent_code, "field 'tvAgentCode'");
    target.tvAgentedGoods = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agented_goods, "field 'tvAgentedGoods'"), R.id.tv_agented_goods, "field 'tvAgentedGoods'");
    target.tvAssociatedFriend = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_associated_friend, "field 'tvAssociatedFriend'"), R.id.tv_associated_friend, "field 'tvAssociatedFriend'");
    view = (View) finder.findRequiredView(source, R.id.ll_can_agent_goods_to_all, "field 'llCanAgentGoodsToAll' and method 'onViewClicked'");
    target.llCanAgentGoodsToAll = (LinearLayout) finder.castView(view, R.id.ll_can_agent_goods_to_all, "field 'llCanAgentGoodsToAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_agented_goods_to_all, "field 'llAgentedGoodsToAll' and method 'onViewClicked'");
    target.llAgentedGoodsToAll = (LinearLayout) finder.castView(view, R.id.ll_agented_goods_to_all, "field 'llAgentedGoodsToAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_associated_friend, "field 'llAssociatedFriend' and method 'onViewClicked'");
    target.llAssociatedFriend = (LinearLayout) finder.castView(view, R.id.ll_associated_friend, "field 'llAssociatedFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_agent_know, "field 'tvAgentKnow' and method 'onViewClicked'");
    target.tvAgentKnow = (TextView) finder.castView(view, R.id.tv_agent_know, "field 'tvAgentKnow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rlv_agent_friend, "field 'rlvAgentFriend' and method 'onViewClicked'");
    // This one is cast to RelativeLayout; tapping it makes the activity open its invite-type
    // dialog.
    target.rlvAgentFriend = (RelativeLayout) finder.castView(view, R.id.rlv_agent_friend, "field 'rlvAgentFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity sets its layout manager, divider and adapter later.
    target.rlvAgentRecommended = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_agent_recommended, "field 'rlvAgentRecommended'"), R.id.rlv_agent_recommended, "field 'rlvAgentRecommended'");
    target.head_images = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.head_images, "field 'head_images'"), R.id.head_images, "field 'head_images'");
    target.tvHistoryMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_history_money, "field 'tvHistoryMoney'"), R.id.tv_history_money, "field 'tvHistoryMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_immediate_withdrawal, "field 'tvImmediateWithdrawal' and method 'onViewClicked'");
    target.tvImmediateWithdrawal = (TextView) finder.castView(view, R.id.tv_immediate_withdrawal, "field 'tvImmediateWithdrawal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgentSum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_agent_sum, "field 'tvAgentSum'"), R.id.tv_agent_sum, "field 'tvAgentSum'");
    target.tvAcount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account, "field 'tvAcount'"), R.id.tv_account, "field 'tvAcount'");
  }

  /**
   * Sets every field that bind filled back to null so the activity no longer holds the views; the
   * click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvCanAgentGoods = null;
    target.llBack = null;
    target.ivWhat = null;
    target.tvAgentCode = null;
    target.tvAgentedGoods = null;
    target.tvAssociatedFriend = null;
    target.llCanAgentGoodsToAll = null;
    target.llAgentedGoodsToAll = null;
    target.llAssociatedFriend = null;
    target.tvAgentKnow = null;
    target.rlvAgentFriend = null;
    target.rlvAgentRecommended = null;
    target.head_images = null;
    target.tvHistoryMoney = null;
    target.tvImmediateWithdrawal = null;
    target.tvAgentSum = null;
    target.tvAcount = null;
  }
}
