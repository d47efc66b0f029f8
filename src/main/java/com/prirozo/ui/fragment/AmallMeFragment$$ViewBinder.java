package com.prirozo.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.CircleImageView;
import com.prirozo.view.CommonOneLayout;
import com.prirozo.view.EmptyLayout;

/**
 * Assigns every bound field of AmallMeFragment and routes the listed clicks to onViewClicked. It
 * runs on ButterKnife.bind, and unbind reverses the field assignments.
 */
public class AmallMeFragment$$ViewBinder<T extends AmallMeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup in turn.
    View view;
    // findRequiredView throws when the id is absent from the layout. Every id bound here must
    // exist there.
    view = finder.findRequiredView(source, R.id.login_text, "field 'loginText' and method 'onViewClicked'");
    // castView requires the view in the layout to be of the field's declared type.
    target.loginText = finder.castView(view, R.id.login_text, "field 'loginText'");
    // DebouncingOnClickListener collapses rapid repeated taps into one call. Every listener
    // forwards to the same onViewClicked, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_order, "field 'commentOrder' and method 'onViewClicked'");
    target.commentOrder = finder.castView(view, R.id.comment_order, "field 'commentOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_collection, "field 'commentCollection' and method 'onViewClicked'");
    target.commentCollection = finder.castView(view, R.id.comment_collection, "field 'commentCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_invoice, "field 'commentInvoice' and method 'onViewClicked'");
    target.commentInvoice = finder.castView(view, R.id.comment_invoice, "field 'commentInvoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_address, "field 'commentAddress' and method 'onViewClicked'");
    target.commentAddress = finder.castView(view, R.id.comment_address, "field 'commentAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_setting, "field 'commentSetting' and method 'onViewClicked'");
    target.commentSetting = finder.castView(view, R.id.comment_setting, "field 'commentSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_my_agent, "field 'commentMyAgent' and method 'onViewClicked'");
    target.commentMyAgent = finder.castView(view, R.id.comment_my_agent, "field 'commentMyAgent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_text, "field 'editText' and method 'onViewClicked'");
    target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.head_images, "field 'headImages' and method 'onViewClicked'");
    target.headImages = finder.castView(view, R.id.head_images, "field 'headImages'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The member block is only toggled for visibility and gets no click listener.
    view = finder.findRequiredView(source, R.id.member_linear, "field 'memberLinear'");
    target.memberLinear = finder.castView(view, R.id.member_linear, "field 'memberLinear'");
    view = finder.findRequiredView(source, R.id.common_shoplist, "field 'commonShoplist' and method 'onViewClicked'");
    target.commonShoplist = finder.castView(view, R.id.common_shoplist, "field 'commonShoplist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_bj, "field 'commentBj' and method 'onViewClicked'");
    target.commentBj = finder.castView(view, R.id.comment_bj, "field 'commentBj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_group, "field 'commentGroup' and method 'onViewClicked'");
    target.commentGroup = finder.castView(view, R.id.comment_group, "field 'commentGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_xiaoshou, "field 'commentXiaoshou' and method 'onViewClicked'");
    target.commentXiaoshou = finder.castView(view, R.id.comment_xiaoshou, "field 'commentXiaoshou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.common_shop_news_chi, "field 'commonShopNewsChi' and method 'onViewClicked'");
    target.commonShopNewsChi = finder.castView(view, R.id.common_shop_news_chi, "field 'commonShopNewsChi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.common_shop_news_ku, "field 'commonShopNewsKu' and method 'onViewClicked'");
    target.commonShopNewsKu = finder.castView(view, R.id.common_shop_news_ku, "field 'commonShopNewsKu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_apply_agent, "field 'commentApplyAgent' and method 'onViewClicked'");
    target.commentApplyAgent = finder.castView(view, R.id.comment_apply_agent, "field 'commentApplyAgent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // shopLinear, amallMeLinear and emptyLayout are bound as fields only, with no click handling.
    view = finder.findRequiredView(source, R.id.shop_linear, "field 'shopLinear'");
    target.shopLinear = finder.castView(view, R.id.shop_linear, "field 'shopLinear'");
    view = finder.findRequiredView(source, R.id.amall_me_linear, "field 'amallMeLinear'");
    target.amallMeLinear = finder.castView(view, R.id.amall_me_linear, "field 'amallMeLinear'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.comment_message, "field 'mCommentMessage' and method 'onViewClicked'");
    target.mCommentMessage = finder.castView(view, R.id.comment_message, "field 'mCommentMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The unread badge and the money text are display-only and get no listener.
    view = finder.findRequiredView(source, R.id.unreadnum, "field 'mUnreadnum'");
    target.mUnreadnum = finder.castView(view, R.id.unreadnum, "field 'mUnreadnum'");
    view = finder.findRequiredView(source, R.id.tv_my_money, "field 'tvMyMoney'");
    target.tvMyMoney = finder.castView(view, R.id.tv_my_money, "field 'tvMyMoney'");
    view = finder.findRequiredView(source, R.id.rl_my_money, "field 'rlMyMoney' and method 'onViewClicked'");
    target.rlMyMoney = finder.castView(view, R.id.rl_my_money, "field 'rlMyMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // comment_lucky has a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.comment_lucky, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field assigned in bind so the fragment holds no views after onDestroyView. The
    // listeners set on the views are not removed here.
    target.loginText = null;
    target.commentOrder = null;
    target.commentCollection = null;
    target.commentInvoice = null;
    target.commentAddress = null;
    target.commentSetting = null;
    target.commentMyAgent = null;
    target.editText = null;
    target.headImages = null;
    target.memberLinear = null;
    target.commonShoplist = null;
    target.commentBj = null;
    target.commentGroup = null;
    target.commentXiaoshou = null;
    target.commonShopNewsChi = null;
    target.commonShopNewsKu = null;
    target.commentApplyAgent = null;
    target.shopLinear = null;
    target.amallMeLinear = null;
    target.emptyLayout = null;
    target.mCommentMessage = null;
    target.mUnreadnum = null;
    target.tvMyMoney = null;
    target.rlMyMoney = null;
  }
}
