/*
 * Connects a ProDetailActivity, or a subclass, to the views of its inflated layout. bind looks up
 * each view by resource id through the supplied finder, casts it to the type of the matching field
 * and stores it on the target, always in one fixed order. Views that take clicks also get a
 * debouncing click listener, and each of those listeners forwards to the target's single
 * onViewClicked method with the view that was clicked. unbind later sets every field that bind
 * assigned back to null. The target's fields are the only state the two calls share, so bind must
 * run before the activity reads any field, and unbind only after it has stopped reading them.
 */
package com.prirozo.ui.activity.prodetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.utils.RushBuyCountDownTimerView;
import com.prirozo.view.BoomView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets one binder serve ProDetailActivity and any subclass, because every
 * assignment goes through fields reachable from the ProDetailActivity bound.
 */
public class ProDetailActivity$$ViewBinder<T extends ProDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder knows how to search, such as the activity itself. Each required
   * lookup below throws instead of leaving a field null when the id is absent.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every clickable view. It holds the found view long enough to
    // cast it into its field and also attach a listener, which is why those cases take two
    // statements instead of one.
    View view;
    // The description string is only used to build the exception message when the id is missing,
    // so it names both the field and the method that depend on this view.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mBack' and method 'onViewClicked'");
    // castView throws if the found view cannot be assigned to the field's type. If the layout
    // changed ll_back to an incompatible class, binding would fail here, when the screen is
    // created, rather than on first use of mBack.
    target.mBack = finder.castView(view, R.id.ll_back, "field 'mBack'");
    // The ButterKnife debouncing listener ignores a click that arrives before the guard from an
    // earlier debounced click is re-enabled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures only the final target, not the reused view variable, and passes
        // the clicked view through. Reassigning view for the next binding therefore never changes
        // which view this handler reports.
        target.onViewClicked(clickedView);
      }
    });
    // The share image and the back control end up in the same handler, which can tell them apart
    // only from the view it receives.
    view = finder.findRequiredView(source, R.id.share_image, "field 'mShareImage' and method 'onViewClicked'");
    target.mShareImage = finder.castView(view, R.id.share_image, "field 'mShareImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.one_agreement, "field 'mOneAgreement' and method 'onViewClicked'");
    target.mOneAgreement = finder.castView(view, R.id.one_agreement, "field 'mOneAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click binding are found and cast in one expression. The explicit View type
    // argument fixes what findRequiredView returns, so castView can then narrow it to the field's
    // own type.
    target.mTabLayout = finder.castView(finder.<View>findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
    // bind only stores the pager; it does not connect it to the tab layout found just above.
    target.mViewPager = finder.castView(finder.<View>findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.isTypeFlag_image, "field 'mIsTypeFlagImage' and method 'onViewClicked'");
    target.mIsTypeFlagImage = finder.castView(view, R.id.isTypeFlag_image, "field 'mIsTypeFlagImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bindings run strictly in this order. If proDetailContentTwoLayout were missing, the
    // exception would leave every field above it already assigned and every field after it unset.
    target.mProDetailContentOneLayout = finder.castView(finder.<View>findRequiredView(source, R.id.proDetailContentOneLayout, "field 'mProDetailContentOneLayout'"), R.id.proDetailContentOneLayout, "field 'mProDetailContentOneLayout'");
    target.mProDetailContentTwoLayout = finder.castView(finder.<View>findRequiredView(source, R.id.proDetailContentTwoLayout, "field 'mProDetailContentTwoLayout'"), R.id.proDetailContentTwoLayout, "field 'mProDetailContentTwoLayout'");
    target.mBanner = finder.castView(finder.<View>findRequiredView(source, R.id.banner, "field 'mBanner'"), R.id.banner, "field 'mBanner'");
    // bind stores these price views without setting any text, so their content is whatever the
    // layout defines until other code changes it.
    target.mGoodsPrice = finder.castView(finder.<View>findRequiredView(source, R.id.goodsPrice, "field 'mGoodsPrice'"), R.id.goodsPrice, "field 'mGoodsPrice'");
    target.mPrepayPrice = finder.castView(finder.<View>findRequiredView(source, R.id.prepayPrice, "field 'mPrepayPrice'"), R.id.prepayPrice, "field 'mPrepayPrice'");
    target.mFlagImage = finder.castView(finder.<View>findRequiredView(source, R.id.flag_image, "field 'mFlagImage'"), R.id.flag_image, "field 'mFlagImage'");
    target.mFlagPrice = finder.castView(finder.<View>findRequiredView(source, R.id.flag_price, "field 'mFlagPrice'"), R.id.flag_price, "field 'mFlagPrice'");
    target.mClickCount = finder.castView(finder.<View>findRequiredView(source, R.id.clickCount, "field 'mClickCount'"), R.id.clickCount, "field 'mClickCount'");
    target.mTitle = finder.castView(finder.<View>findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
    target.mIsCollect = finder.castView(finder.<View>findRequiredView(source, R.id.isCollect, "field 'mIsCollect'"), R.id.isCollect, "field 'mIsCollect'");
    // A clickable container is bound like a button. The listener sits on the layout itself, so a
    // tap inside it that no child consumes reaches onViewClicked.
    view = finder.findRequiredView(source, R.id.collect_Layout, "field 'mCollectLayout' and method 'onViewClicked'");
    target.mCollectLayout = finder.castView(view, R.id.collect_Layout, "field 'mCollectLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mExplain = finder.castView(finder.<View>findRequiredView(source, R.id.explain, "field 'mExplain'"), R.id.explain, "field 'mExplain'");
    view = finder.findRequiredView(source, R.id.couponList_image, "field 'mCouponListImage' and method 'onViewClicked'");
    target.mCouponListImage = finder.castView(view, R.id.couponList_image, "field 'mCouponListImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only lookups like this one only require the id to exist and the type to match. No
    // listener is set, so this binder never routes clicks on these views to onViewClicked.
    target.mIsAttrLayout = finder.castView(finder.<View>findRequiredView(source, R.id.isAttr_Layout, "field 'mIsAttrLayout'"), R.id.isAttr_Layout, "field 'mIsAttrLayout'");
    target.mGoodsno = finder.castView(finder.<View>findRequiredView(source, R.id.goodsno, "field 'mGoodsno'"), R.id.goodsno, "field 'mGoodsno'");
    target.mFlowLayout = finder.castView(finder.<View>findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'"), R.id.flowLayout, "field 'mFlowLayout'");
    target.mContentTwoTital = finder.castView(finder.<View>findRequiredView(source, R.id.contentTwo_tital, "field 'mContentTwoTital'"), R.id.contentTwo_tital, "field 'mContentTwoTital'");
    view = finder.findRequiredView(source, R.id.two_agreement, "field 'mTwoAgreement' and method 'onViewClicked'");
    target.mTwoAgreement = finder.castView(view, R.id.two_agreement, "field 'mTwoAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The location row and the appointment row below both report to the same handler. A new
    // clickable view needs its own lookup and listener here, plus handling in onViewClicked.
    view = finder.findRequiredView(source, R.id.contentTwo_location, "field 'mContentTwoLocation' and method 'onViewClicked'");
    target.mContentTwoLocation = finder.castView(view, R.id.contentTwo_location, "field 'mContentTwoLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.service, "field 'mService' and method 'onViewClicked'");
    target.mService = finder.castView(view, R.id.service, "field 'mService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.shopcart, "field 'mShopcart' and method 'onViewClicked'");
    target.mShopcart = finder.castView(view, R.id.shopcart, "field 'mShopcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // addshopcart and buynow, like the group_ variants further down, have separate ids. Each
    // therefore needs its own lookup and listener, even though all of them call the same method.
    view = finder.findRequiredView(source, R.id.addshopcart, "field 'mAddshopcart' and method 'onViewClicked'");
    target.mAddshopcart = finder.castView(view, R.id.addshopcart, "field 'mAddshopcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.buynow, "field 'mBuynow' and method 'onViewClicked'");
    target.mBuynow = finder.castView(view, R.id.buynow, "field 'mBuynow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This text view is bound apart from the clickable contentTwo_location row. Clicking the row
    // hands the handler the row, not this text.
    target.mContentTwoLocationText = finder.castView(finder.<View>findRequiredView(source, R.id.contentTwo_location_text, "field 'mContentTwoLocationText'"), R.id.contentTwo_location_text, "field 'mContentTwoLocationText'");
    view = finder.findRequiredView(source, R.id.contentTwo_appointment, "field 'mContentTwoAppointment' and method 'onViewClicked'");
    target.mContentTwoAppointment = finder.castView(view, R.id.contentTwo_appointment, "field 'mContentTwoAppointment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTelephone = finder.castView(finder.<View>findRequiredView(source, R.id.telephone, "field 'mTelephone'"), R.id.telephone, "field 'mTelephone'");
    target.mShopcartImage = finder.castView(finder.<View>findRequiredView(source, R.id.shopcart_image, "field 'mShopcartImage'"), R.id.shopcart_image, "field 'mShopcartImage'");
    target.mBottomLayout = finder.castView(finder.<View>findRequiredView(source, R.id.bottom_Layout, "field 'mBottomLayout'"), R.id.bottom_Layout, "field 'mBottomLayout'");
    target.mCouponListLayout = finder.castView(finder.<View>findRequiredView(source, R.id.couponList_Layout, "field 'mCouponListLayout'"), R.id.couponList_Layout, "field 'mCouponListLayout'");
    target.shopcarNumText = finder.castView(finder.<View>findRequiredView(source, R.id.shopcar_num_text, "field 'shopcarNumText'"), R.id.shopcar_num_text, "field 'shopcarNumText'");
    // boomview is required like every other lookup here. A layout without this id fails binding
    // even if the activity never touches the field.
    target.boomview = finder.castView(finder.<View>findRequiredView(source, R.id.boomview, "field 'boomview'"), R.id.boomview, "field 'boomview'");
    target.mGroupPurchaseLayout = finder.castView(finder.<View>findRequiredView(source, R.id.group_purchase_Layout, "field 'mGroupPurchaseLayout'"), R.id.group_purchase_Layout, "field 'mGroupPurchaseLayout'");
    view = finder.findRequiredView(source, R.id.online_ser_Layout, "field 'mOnlineSerLayout' and method 'onViewClicked'");
    target.mOnlineSerLayout = finder.castView(view, R.id.online_ser_Layout, "field 'mOnlineSerLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mPublicBuyLayout = finder.castView(finder.<View>findRequiredView(source, R.id.public_buy_Layout, "field 'mPublicBuyLayout'"), R.id.public_buy_Layout, "field 'mPublicBuyLayout'");
    view = finder.findRequiredView(source, R.id.group_addshopcart, "field 'mGroupAddshopcart' and method 'onViewClicked'");
    target.mGroupAddshopcart = finder.castView(view, R.id.group_addshopcart, "field 'mGroupAddshopcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.group_buynow, "field 'mGroupBuynow' and method 'onViewClicked'");
    target.mGroupBuynow = finder.castView(view, R.id.group_buynow, "field 'mGroupBuynow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mGroupBuyLayout = finder.castView(finder.<View>findRequiredView(source, R.id.group_buy_Layout, "field 'mGroupBuyLayout'"), R.id.group_buy_Layout, "field 'mGroupBuyLayout'");
    // mTimerView is cast to whatever type its field declares. If the layout inflates an
    // incompatible class under timerView, castView's error names the field from this description.
    target.mTimerView = finder.castView(finder.<View>findRequiredView(source, R.id.timerView, "field 'mTimerView'"), R.id.timerView, "field 'mTimerView'");
    target.mNum = finder.castView(finder.<View>findRequiredView(source, R.id.num, "field 'mNum'"), R.id.num, "field 'mNum'");
    view = finder.findRequiredView(source, R.id.shangjia, "field 'shangjia' and method 'onViewClicked'");
    target.shangjia = finder.castView(view, R.id.shangjia, "field 'shangjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvJxAddress = finder.castView(finder.<View>findRequiredView(source, R.id.tv_jx_address, "field 'tvJxAddress'"), R.id.tv_jx_address, "field 'tvJxAddress'");
    // add and sub each get their own listener object, but the debounce guard is shared by all
    // debouncing listeners, so it limits clicks across views, not per view.
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = finder.castView(view, R.id.sub, "field 'sub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Field names switch naming styles from here on. Each description string still repeats its
    // field name exactly, which keeps error messages matching the real field.
    target.llAgent = finder.castView(finder.<View>findRequiredView(source, R.id.ll_agent, "field 'llAgent'"), R.id.ll_agent, "field 'llAgent'");
    target.amallLinesImage = finder.castView(finder.<View>findRequiredView(source, R.id.amall_lines_image, "field 'amallLinesImage'"), R.id.amall_lines_image, "field 'amallLinesImage'");
    target.tvAgentPrice = finder.castView(finder.<View>findRequiredView(source, R.id.tv_agent_price, "field 'tvAgentPrice'"), R.id.tv_agent_price, "field 'tvAgentPrice'");
    target.tv_banner_position = finder.castView(finder.<View>findRequiredView(source, R.id.tv_banner_position, "field 'tv_banner_position'"), R.id.tv_banner_position, "field 'tv_banner_position'");
    target.ll_flag_price = finder.castView(finder.<View>findRequiredView(source, R.id.ll_flag_price, "field 'll_flag_price'"), R.id.ll_flag_price, "field 'll_flag_price'");
    target.ivZiYing = finder.castView(finder.<View>findRequiredView(source, R.id.iv_ziying, "field 'ivZiYing'"), R.id.iv_ziying, "field 'ivZiYing'");
    view = finder.findRequiredView(source, R.id.ll_select_shuxing, "field 'llSelectShuXing' and method 'onViewClicked'");
    target.llSelectShuXing = finder.castView(view, R.id.ll_select_shuxing, "field 'llSelectShuXing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShuXing = finder.castView(finder.<View>findRequiredView(source, R.id.tv_shuxing, "field 'tvShuXing'"), R.id.tv_shuxing, "field 'tvShuXing'");
    target.tvQiGouNum = finder.castView(finder.<View>findRequiredView(source, R.id.tv_qigou_num, "field 'tvQiGouNum'"), R.id.tv_qigou_num, "field 'tvQiGouNum'");
    // The edit text is bound like any other view. bind attaches no text watcher, so this binder
    // does not observe what is typed into it.
    target.etChengJiaoJia = finder.castView(finder.<View>findRequiredView(source, R.id.et_chengjiaojia, "field 'etChengJiaoJia'"), R.id.et_chengjiaojia, "field 'etChengJiaoJia'");
    target.tvShuiJin = finder.castView(finder.<View>findRequiredView(source, R.id.tv_shuijin, "field 'tvShuiJin'"), R.id.tv_shuijin, "field 'tvShuiJin'");
    target.tvLiRun = finder.castView(finder.<View>findRequiredView(source, R.id.tv_lirun, "field 'tvLiRun'"), R.id.tv_lirun, "field 'tvLiRun'");
    // tvShare is a second share control besides share_image, and both go through the same handler.
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBuyGoodsNum = finder.castView(finder.<View>findRequiredView(source, R.id.ll_buy_goods_num, "field 'llBuyGoodsNum'"), R.id.ll_buy_goods_num, "field 'llBuyGoodsNum'");
    // There is no castView here: the found View is assigned as is, so this field takes any view
    // class, and no type check runs for view_bg.
    target.viewBg = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    // Each lookup searches from source by id, never from a previously bound view, so nested views
    // such as llNest are found the same way as top-level ones.
    target.nest = finder.castView(finder.<View>findRequiredView(source, R.id.nest, "field 'nest'"), R.id.nest, "field 'nest'");
    target.llNest = finder.castView(finder.<View>findRequiredView(source, R.id.ll_nest, "field 'llNest'"), R.id.ll_nest, "field 'llNest'");
    // This is the last binding. If bind returns without throwing, every field cleared in unbind
    // holds a non-null view.
    target.tvTips = finder.castView(finder.<View>findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
  }

  /**
   * Clears fields only. The click listeners attached in bind are not removed here and stay on
   * their views.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind assigned them, one line per bound field. A field
    // added to bind needs a matching line here, or it keeps its view after unbinding.
    target.mBack = null;
    target.mShareImage = null;
    target.mOneAgreement = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mIsTypeFlagImage = null;
    target.mProDetailContentOneLayout = null;
    target.mProDetailContentTwoLayout = null;
    target.mBanner = null;
    target.mGoodsPrice = null;
    target.mPrepayPrice = null;
    target.mFlagImage = null;
    target.mFlagPrice = null;
    target.mClickCount = null;
    target.mTitle = null;
    target.mIsCollect = null;
    target.mCollectLayout = null;
    target.mExplain = null;
    target.mCouponListImage = null;
    target.mIsAttrLayout = null;
    target.mGoodsno = null;
    target.mFlowLayout = null;
    target.mContentTwoTital = null;
    target.mTwoAgreement = null;
    target.mContentTwoLocation = null;
    target.mService = null;
    target.mShopcart = null;
    target.mAddshopcart = null;
    target.mBuynow = null;
    target.mContentTwoLocationText = null;
    target.mContentTwoAppointment = null;
    target.mTelephone = null;
    target.mShopcartImage = null;
    target.mBottomLayout = null;
    target.mCouponListLayout = null;
    target.shopcarNumText = null;
    target.boomview = null;
    target.mGroupPurchaseLayout = null;
    target.mOnlineSerLayout = null;
    target.mPublicBuyLayout = null;
    target.mGroupAddshopcart = null;
    target.mGroupBuynow = null;
    target.mGroupBuyLayout = null;
    target.mTimerView = null;
    target.mNum = null;
    target.shangjia = null;
    target.tvJxAddress = null;
    target.add = null;
    target.sub = null;
    target.llAgent = null;
    target.amallLinesImage = null;
    target.tvAgentPrice = null;
    target.tv_banner_position = null;
    target.ll_flag_price = null;
    target.ivZiYing = null;
    target.llSelectShuXing = null;
    target.tvShuXing = null;
    target.tvQiGouNum = null;
    target.etChengJiaoJia = null;
    target.tvShuiJin = null;
    target.tvLiRun = null;
    target.tvShare = null;
    target.llBuyGoodsNum = null;
    // viewBg is cleared like the cast fields, even though bind stored it without a cast.
    target.viewBg = null;
    target.nest = null;
    target.llNest = null;
    // After this point every bound field on the target reads as null, so code that runs after
    // unbind must not dereference them.
    target.tvTips = null;
  }
}
