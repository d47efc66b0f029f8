/*
 * Binds the scheme detail screen's views into SchemeInfoActivity's fields and wires click
 * handlers, using the ButterKnife binder interface. bind looks up each view by resource id in the
 * given source, casts it to the field's declared type and assigns it to the target. Seven of the
 * views also get a debounced click listener, and every one of those listeners forwards to the same
 * target.onViewClicked method, which tells the views apart by id. unbind reverses the field
 * assignments so the activity no longer holds the views.
 */
package com.prirozo.ui.activity.findhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;
import com.prirozo.view.AmallToolBar;
import com.prirozo.view.EmptyLayout;
import com.prirozo.view.SlideDetailsLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binder for SchemeInfoActivity. The type bound T lets the same binder serve subclasses of the
 * activity, since every assignment goes through fields that SchemeInfoActivity declares.
 */
public class SchemeInfoActivity$$ViewBinder<T extends SchemeInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each lookup in order. Every view is fetched with findRequiredView, so a layout that lacks
   * any one of these ids fails here rather than leaving a null field behind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each click listener is attached to the view
    // it holds at that moment, before the next lookup replaces it.
    View view;
    // The quoted text names the field being bound and only serves to describe that field if the
    // lookup or cast fails.
    view = finder.findRequiredView(source, R.id.scheme_toolbar, "field 'schemeToolbar'");
    target.schemeToolbar = finder.<AmallToolBar>castView(view, R.id.scheme_toolbar, "field 'schemeToolbar'");
    // This description names both the field and onViewClicked, because the same view is bound to a
    // field and to a click handler.
    view = finder.findRequiredView(source, R.id.scheme_image, "field 'schemeImage' and method 'onViewClicked'");
    target.schemeImage = finder.<ImageView>castView(view, R.id.scheme_image, "field 'schemeImage'");
    // The debouncing listener drops a repeated click that arrives too soon after the last one, so
    // a quick double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click on a bound view lands in the one onViewClicked method. That method switches
        // on the view's id, so each handler here must be attached to the view whose id the switch
        // expects.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.take_part_image, "field 'takePartImage'");
    target.takePartImage = finder.<ImageView>castView(view, R.id.take_part_image, "field 'takePartImage'");
    view = finder.findRequiredView(source, R.id.current_price_text, "field 'currentPriceText'");
    target.currentPriceText = finder.<TextView>castView(view, R.id.current_price_text, "field 'currentPriceText'");
    view = finder.findRequiredView(source, R.id.consult_text, "field 'consultText'");
    target.consultText = finder.<TextView>castView(view, R.id.consult_text, "field 'consultText'");
    view = finder.findRequiredView(source, R.id.scheme_name_text, "field 'schemeNameText'");
    target.schemeNameText = finder.<TextView>castView(view, R.id.scheme_name_text, "field 'schemeNameText'");
    view = finder.findRequiredView(source, R.id.scheme_clause_text, "field 'schemeClauseText'");
    target.schemeClauseText = finder.<TextView>castView(view, R.id.scheme_clause_text, "field 'schemeClauseText'");
    view = finder.findRequiredView(source, R.id.refund_linear, "field 'refundLinear' and method 'onViewClicked'");
    target.refundLinear = finder.<LinearLayout>castView(view, R.id.refund_linear, "field 'refundLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.slide_layout, "field 'slideLayout'");
    target.slideLayout = finder.<SlideDetailsLayout>castView(view, R.id.slide_layout, "field 'slideLayout'");
    view = finder.findRequiredView(source, R.id.fab_btn, "field 'fabBtn' and method 'onViewClicked'");
    target.fabBtn = finder.<FloatingActionButton>castView(view, R.id.fab_btn, "field 'fabBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.consult_message_text, "field 'consultMessageText' and method 'onViewClicked'");
    // The cast type has to match the field's declared type in the activity, which here is
    // ImageView.
    target.consultMessageText = finder.<ImageView>castView(view, R.id.consult_message_text, "field 'consultMessageText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.free_scheme_text, "field 'freeSchemeText' and method 'onViewClicked'");
    target.freeSchemeText = finder.<TextView>castView(view, R.id.free_scheme_text, "field 'freeSchemeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.free_select_text, "field 'freeSelectText' and method 'onViewClicked'");
    target.freeSelectText = finder.<TextView>castView(view, R.id.free_select_text, "field 'freeSelectText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_buy_text, "field 'rightBuyText' and method 'onViewClicked'");
    target.rightBuyText = finder.<TextView>castView(view, R.id.right_buy_text, "field 'rightBuyText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only, with no click listener, so their clicks are
    // either unhandled or wired in the activity itself.
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.<EmptyLayout>castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.schemeattr_linear, "field 'schemeattrLinear'");
    target.schemeattrLinear = finder.<LinearLayout>castView(view, R.id.schemeattr_linear, "field 'schemeattrLinear'");
    view = finder.findRequiredView(source, R.id.scheme_linear, "field 'schemeLinear'");
    target.schemeLinear = finder.<LinearLayout>castView(view, R.id.scheme_linear, "field 'schemeLinear'");
    view = finder.findRequiredView(source, R.id.bootom_linear, "field 'bootomLinear'");
    target.bootomLinear = finder.<LinearLayout>castView(view, R.id.bootom_linear, "field 'bootomLinear'");
    view = finder.findRequiredView(source, R.id.scheme_scroll, "field 'schemeScroll'");
    target.schemeScroll = finder.<ScrollView>castView(view, R.id.scheme_scroll, "field 'schemeScroll'");
    view = finder.findRequiredView(source, R.id.pre_price_text, "field 'prePriceText'");
    target.prePriceText = finder.<TextView>castView(view, R.id.pre_price_text, "field 'prePriceText'");
    view = finder.findRequiredView(source, R.id.tv_11, "field 'tv_11'");
    target.tv_11 = finder.<TextView>castView(view, R.id.tv_11, "field 'tv_11'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.<TextView>castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.iv_huodong, "field 'ivHuodong'");
    target.ivHuodong = finder.<ImageView>castView(view, R.id.iv_huodong, "field 'ivHuodong'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.<TabLayout>castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.<ViewPager>castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Clears every field that bind assigned, so the activity stops referencing the views. The click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.schemeToolbar = null;
    target.schemeImage = null;
    target.takePartImage = null;
    target.currentPriceText = null;
    target.consultText = null;
    target.schemeNameText = null;
    target.schemeClauseText = null;
    target.refundLinear = null;
    target.slideLayout = null;
    target.fabBtn = null;
    target.consultMessageText = null;
    target.freeSchemeText = null;
    target.freeSelectText = null;
    target.rightBuyText = null;
    target.emptyLayout = null;
    target.schemeattrLinear = null;
    target.schemeLinear = null;
    target.bootomLinear = null;
    target.schemeScroll = null;
    target.prePriceText = null;
    target.tv_11 = null;
    target.tvDes = null;
    target.ivHuodong = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
