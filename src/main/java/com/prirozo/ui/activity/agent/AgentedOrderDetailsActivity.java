/*
 * Shows the details of one agent trade. initView reads the stored "appToken" and the "tid" intent
 * extra, turns the tid into a one-key JSON map, AES-encrypts it and asks the presenter for the
 * trade. The presenter answers through getAgentTradeInfoSuccess, which fills the bound views from
 * the trade object and its first order line, and computes tax and profit figures from the prices.
 * Failures reach requestFailes, which does nothing, so the views keep their layout defaults. Views
 * are injected by ButterKnife in onCreate.
 */
package com.prirozo.ui.activity.agent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.AgentTradeDetailsBean;
import com.prirozo.mvp.presenter.AgentedOrderDetailsPresenter;
import com.prirozo.mvp.view.AgentedOrderDetailsView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;

/**
 * The type arguments tie this screen to its view interface and its presenter, so getPresenter
 * returns the details presenter without a cast.
 */
public class AgentedOrderDetailsActivity extends BaseActivity<AgentedOrderDetailsView, AgentedOrderDetailsPresenter> implements AgentedOrderDetailsView {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_tid)
    TextView tvTid;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_goods_type)
    TextView tvGoodsType;
    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @Bind(R.id.tv_agent_price)
    TextView tvAgentPrice;
    @Bind(R.id.tv_sales_price)
    TextView tvSalesPrice;
    @Bind(R.id.tv_contact_person)
    TextView tvContactPerson;
    @Bind(R.id.rlv_service_net)
    RelativeLayout rlvServiceNet;
    @Bind(R.id.tv_agent_person_name)
    TextView tvAgentPersonName;
    @Bind(R.id.tv_all_goods_num)
    TextView tvAllGoodsNum;
    @Bind(R.id.tv_deposit_price)
    TextView tvDepositPrice;
    @Bind(R.id.tv_all_price)
    TextView tvAllPrice;
    @Bind(R.id.tv_should_pay_money)
    TextView tvShouldPayMoney;
    @Bind(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @Bind(R.id.tv_name_phone)
    TextView tvNamePhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_taxes_and_fees)
    TextView tvTaxesAndFees;
    @Bind(R.id.tv_profits)
    TextView tvProfits;
    @Bind(R.id.ll_payed)
    LinearLayout llPayed;
    @Bind(R.id.ll_type)
    LinearLayout llType;
    /**
     * Cached from getPresenter in initView and used once to request the trade.
     */
    private AgentedOrderDetailsPresenter mPresenter;
    private String token;
    private String tid;

    @Override
    public AgentedOrderDetailsPresenter createPresenter() {
        return new AgentedOrderDetailsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection resolves ids in the activity's window, so the bound fields stay null until
        // this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_agented_order_details;
    }

    @Override
    public View bindView() {
        // No view is supplied here; the layout is given by id through bindLayout.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        token = SPUtils.getInstance().getString("appToken");
        tid = getIntent().getStringExtra("tid");
        mPresenter = getPresenter();
        // The request body is a JSON object with a single "tid" key. For a tid of "123" the text
        // encrypted is {"tid":"123"}.
        HashMap<String, String> tidmap = new HashMap<>();
        tidmap.put("tid", tid);
        String tidkey = AesEncryptionUtil.encrypt(JSONObject.toJSONString(tidmap));
        mPresenter.getAgentTradeInfo(token, tidkey);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back image only closes this screen; no result is returned to the caller.
        finish();
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getAgentTradeInfoSuccess(AgentTradeDetailsBean bean) {
        // Every line below assumes getObject() is non-null and that the order list has at least
        // one entry. Only element 0 is shown, and an empty list makes get(0) throw.
        tvContactPerson.setText(bean.getObject().getServiceNetworkId());
        tvNamePhone.setText(bean.getObject().getReceiver() + "    " + bean.getObject().getMobile());
        tvAddress.setText(bean.getObject().getCity() + bean.getObject().getAddress());
        tvTid.setText("订单号: " + bean.getObject().getTid());
        tvShopName.setText(bean.getObject().getSellerUser());
        tvTitle.setText(bean.getObject().getOrderList().get(0).getGoodsTitle());
        tvGoodsType.setText("属性: " + bean.getObject().getOrderList().get(0).getBuyAttr());
        tvAgentPrice.setText("¥ " + bean.getObject().getOrderList().get(0).agentPrice);
        // Both the sales price and the total price show paySumMoney; the total price appends ""
        // before setting it.
        tvSalesPrice.setText(bean.getObject().getPaySumMoney());
        tvAgentPersonName.setText(bean.getObject().getAgentUserId());
        tvDepositPrice.setText(bean.getObject().getOrderList().get(0).getPrepayMoney());
        tvAllPrice.setText(bean.getObject().getPaySumMoney() + "");
        tvShouldPayMoney.setText(bean.getObject().getPaySumPrepayMoney() + "");
        Glide.with(this).load(bean.getObject().getOrderList().get(0).getAttrImg()).placeholder(R.mipmap.amall_place_img).into(ivGoodsImg);
        // Tax is (paySumMoney minus agentPrice) times feeDouble, all parsed from strings. For 100,
        // 80 and 0.06 this gives (100 - 80) * 0.06 = 1.20. A non-numeric value throws
        // NumberFormatException, and String.format uses the default locale for the decimal mark.
        tvTaxesAndFees.setText(String.format("%.2f", ((Double.parseDouble(bean.getObject().getPaySumMoney()) - Double.parseDouble(bean.getObject().getOrderList().get(0).agentPrice)) * Double.parseDouble(bean.getMap().feeDouble))));
        // Profit is paySumMoney minus agentPrice without the fee. With 100 and 80 it shows 20.00.
        tvProfits.setText(String.format("%.2f", (Double.parseDouble(bean.getObject().getPaySumMoney()) - Double.parseDouble(bean.getObject().getOrderList().get(0).agentPrice))));
        // Only a pay type of exactly "1" shows the type row; any other value hides it. A null pay
        // type throws here because equals is called on it.
        if (bean.getObject().getOrderList().get(0).getPayType().equals("1")) {
            llType.setVisibility(View.VISIBLE);
        } else {
            llType.setVisibility(View.GONE);
        }
    }

    /**
     * Errors are dropped, so a failed request leaves the screen unfilled with no message.
     */
    @Override
    public void requestFailes(Throwable ex) {

    }
}
