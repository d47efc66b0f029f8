/*
 * Binds each view of the order-details layout into the matching field of
 * AgentedOrderDetailsActivity and sends taps on the back image to onViewClicked. bind looks up
 * each id through the ButterKnife Finder with findRequiredView, then castView converts the view to
 * the field's declared type. Both calls fail on a missing id or a wrong view type, and the quoted
 * string names the field in that error. unbind sets to null the same 22 fields that bind filled.
 */
package com.prirozo.ui.activity.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirozo.R;

/**
 * The binder is generic over T, so it can serve AgentedOrderDetailsActivity or any subclass of it,
 * because every field it writes is declared on that activity.
 */
public class AgentedOrderDetailsActivity$$ViewBinder<T extends AgentedOrderDetailsActivity>
implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, and each value is only used until the next
    // findRequiredView replaces it.
    View view;
    // The back image is the only view here with a click listener, so it is the only lookup whose
    // description names both a field and a method.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener ignores rapid repeat taps. A quick double tap on back
    // therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // From here on, every id is bound as a plain field with no listener. Each pair is a required
    // lookup followed by a cast on the same id.
    view = finder.findRequiredView(source, R.id.tv_tid, "field 'tvTid'");
    target.tvTid = finder.castView(view, R.id.tv_tid, "field 'tvTid'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType'");
    target.tvGoodsType = finder.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_agent_price, "field 'tvAgentPrice'");
    target.tvAgentPrice = finder.castView(view, R.id.tv_agent_price, "field 'tvAgentPrice'");
    view = finder.findRequiredView(source, R.id.tv_sales_price, "field 'tvSalesPrice'");
    target.tvSalesPrice = finder.castView(view, R.id.tv_sales_price, "field 'tvSalesPrice'");
    view = finder.findRequiredView(source, R.id.tv_contact_person, "field 'tvContactPerson'");
    target.tvContactPerson = finder.castView(view, R.id.tv_contact_person, "field 'tvContactPerson'");
    // This field is cast to RelativeLayout rather than TextView, so the layout must use a
    // RelativeLayout for this id or castView fails.
    view = finder.findRequiredView(source, R.id.rlv_service_net, "field 'rlvServiceNet'");
    target.rlvServiceNet = finder.castView(view, R.id.rlv_service_net, "field 'rlvServiceNet'");
    view = finder.findRequiredView(source, R.id.tv_agent_person_name, "field 'tvAgentPersonName'");
    target.tvAgentPersonName = finder.castView(view, R.id.tv_agent_person_name, "field 'tvAgentPersonName'");
    view = finder.findRequiredView(source, R.id.tv_all_goods_num, "field 'tvAllGoodsNum'");
    target.tvAllGoodsNum = finder.castView(view, R.id.tv_all_goods_num, "field 'tvAllGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_deposit_price, "field 'tvDepositPrice'");
    target.tvDepositPrice = finder.castView(view, R.id.tv_deposit_price, "field 'tvDepositPrice'");
    view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, R.id.tv_all_price, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_should_pay_money, "field 'tvShouldPayMoney'");
    target.tvShouldPayMoney = finder.castView(view, R.id.tv_should_pay_money, "field 'tvShouldPayMoney'");
    // The goods image is filled later by Glide in the activity, not by any text call.
    view = finder.findRequiredView(source, R.id.iv_goods_img, "field 'ivGoodsImg'");
    target.ivGoodsImg = finder.castView(view, R.id.iv_goods_img, "field 'ivGoodsImg'");
    view = finder.findRequiredView(source, R.id.tv_name_phone, "field 'tvNamePhone'");
    target.tvNamePhone = finder.castView(view, R.id.tv_name_phone, "field 'tvNamePhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_payed, "field 'llPayed'");
    target.llPayed = finder.castView(view, R.id.ll_payed, "field 'llPayed'");
    view = finder.findRequiredView(source, R.id.tv_taxes_and_fees, "field 'tvTaxesAndFees'");
    target.tvTaxesAndFees = finder.castView(view, R.id.tv_taxes_and_fees, "field 'tvTaxesAndFees'");
    view = finder.findRequiredView(source, R.id.tv_profits, "field 'tvProfits'");
    target.tvProfits = finder.castView(view, R.id.tv_profits, "field 'tvProfits'");
    // The activity later shows or hides this row depending on the first order line's pay type.
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTid = null;
    target.tvShopName = null;
    target.tvTitle = null;
    target.tvGoodsType = null;
    target.tvGoodsNum = null;
    target.tvAgentPrice = null;
    target.tvSalesPrice = null;
    target.tvContactPerson = null;
    target.rlvServiceNet = null;
    target.tvAgentPersonName = null;
    target.tvAllGoodsNum = null;
    target.tvDepositPrice = null;
    target.tvAllPrice = null;
    target.tvShouldPayMoney = null;
    target.ivGoodsImg = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.llPayed = null;
    target.tvTaxesAndFees = null;
    target.tvProfits = null;
    target.llType = null;
  }
}
