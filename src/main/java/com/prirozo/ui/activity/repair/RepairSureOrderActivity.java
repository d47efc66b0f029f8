/*
 * Shows a repair order for confirmation and drives its payment. initView reads the token, order id
 * and isFromAdd flag, and getData requests the order; requestSuccess fills the labels and stores
 * the order in object, which the confirm button needs before it does anything. Depending on the
 * amounts, the button either confirms through toSure or, through toPay, lets PayUtils report a
 * choice to setOrderStatusChange, which sends an Alipay, WeChat Pay or wallet request. The
 * presenter's callbacks hand replies to ZfbPayUtils or WxRepairPayUtils or, on status "200", open
 * RepairPayCompleteActivity or close this screen, posting "finishAdd" or "refreshData" over
 * EventBus.
 */
package com.prirozo.ui.activity.repair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.interfaces.OrderStatusListener;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.repair.RepairSureOrderBean;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.repair.RepairSureOrderPresenter;
import com.prirozo.mvp.view.repair.RepairSureOrderView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.PayUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.WxRepairPayUtils;
import com.prirozo.utils.ZfbPayUtils;
import com.sobot.chat.utils.ToastUtil;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RepairSureOrderActivity extends BaseActivity<RepairSureOrderView, RepairSureOrderPresenter> implements RepairSureOrderView, OrderStatusListener {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tital_Layout)
    RelativeLayout titalLayout;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_repair_product)
    TextView tvRepairProduct;
    @Bind(R.id.tv_yufu_money)
    TextView tvYufuMoney;
    @Bind(R.id.tv_all_money)
    TextView tvAllMoney;
    @Bind(R.id.tv_real_pay_money)
    TextView tvRealPayMoney;
    @Bind(R.id.tv_suer_order)
    TextView tvSuerOrder;
    @Bind(R.id.tv_pls_pay)
    TextView tv_pls_pay;
    @Bind(R.id.tv_waiter_price)
    TextView tv_waiter_price;
    private RepairSureOrderPresenter mPresenter;
    private String token;
    private String id;
    /**
     * Null until requestSuccess runs; holds the amounts that decide between confirming and paying.
     */
    private RepairSureOrderBean.ObjectBean object;
    /**
     * True only when the intent carried isFromAdd=true, since a missing extra reads as false; it
     * switches the labels to the deposit view and decides whether a confirmation leads to the
     * completion screen.
     */
    private boolean isFromAdd;


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mPresenter = getPresenter();
        // token and id are read once here and reused by every request this screen sends.
        token = SPUtils.getInstance().getString("appToken");
        id = getIntent().getStringExtra("id");
        isFromAdd = getIntent().getBooleanExtra("isFromAdd", false);
        ImmUtils.setStatusBar(this, true, false);
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // The request body is the JSON {"id":...} encrypted with AesEncryptionUtil; the payment
        // calls use the same pattern with an added flag.
        String params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        mPresenter.getRepairSureOrderData(workerApis.getRepairSureOrder(token, params));
    }

    @Override
    public void doBussiness(Context mContext) {
    }

    @Override
    public RepairSureOrderPresenter createPresenter() {
        return new RepairSureOrderPresenter();
    }

    @Override
    public void requestSuccess(RepairSureOrderBean bean) {
        object = bean.getObject();
        tvName.setText("报修人: " + object.getName());
        tvPhone.setText("联系电话: " + object.getTel());
        tvAddress.setText(object.getProvince() + object.getCity() + object.getDistrict() + object.getAddress());
        tvTime.setText("预约时间: " + object.getRepairTime());
        tvRepairProduct.setText("报修产品: " + object.getGoods());
        tvYufuMoney.setText("¥" + object.prepayPrice);
        tvRealPayMoney.setText("实付金额: ¥" + object.balanceMoney);
        // From the add flow the total isn't known yet, so the label shows "等待报价" (awaiting quote),
        // the paid amount is the deposit prepayPrice, and the hints ask to pay the deposit first
        // and the rest after the repair; otherwise the total price and balanceMoney show, marked
        // "(已支付)" (paid).
        if (isFromAdd) {
            tvAllMoney.setText("等待报价");
            tvRealPayMoney.setText("实付金额: ¥" + object.prepayPrice);
            tv_pls_pay.setText("(请先支付预付款)");
            tv_waiter_price.setText("(待维修结束后付清余款)");
        } else {
            tvAllMoney.setText("¥" + object.price);
            tvRealPayMoney.setText("实付金额: ¥" + object.balanceMoney);
            tv_pls_pay.setText("(已支付)");
            tv_waiter_price.setText("");
        }
        //根据合计费用和实付金额判断支付状态
        if (object.balanceMoney == null) {
            // The button reads "确认" (Confirm) when nothing is owed and "立即支付" (Pay now) otherwise,
            // by exact string match: balanceMoney "0.00" gives Confirm, "120.00" or "0" gives Pay
            // now, and with balanceMoney null, prepayPrice "0.00" gives Confirm and "30.00" Pay
            // now.
            if ("0.00".equals(object.prepayPrice)) {
                tvSuerOrder.setText("确认");
            } else {
                tvSuerOrder.setText("立即支付");
            }
        } else if ("0.00".equals(object.balanceMoney)) {
            tvSuerOrder.setText("确认");
        } else {
            tvSuerOrder.setText("立即支付");
        }
    }

    @Override
    public void AlipayTradeSuccess(publicBean bean) {
//        支付宝调用支付actiivity
        ZfbPayUtils zfbPayUtils = new ZfbPayUtils(mActivity);
        // ZfbPayUtils gets the "repair" source before paySign starts Alipay with the reply's
        // object.
        zfbPayUtils.setFrom("repair");
        zfbPayUtils.paySign(bean.getObject());
    }

    @Override
    public void requestFailes(Throwable e) {
        ToastUtil.showToast(this, "网络异常，请稍后重试");
    }

    @Override
    public void toSureTradeSuccess(publicBean bean) {
        // Only status "200" counts as success; any other status shows the server's message and
        // keeps this screen open.
        if (bean.getStatus().equals("200")) {
            // From the add flow, confirming opens the completion screen and posts "finishAdd";
            // otherwise this screen closes and "refreshData" is posted to its subscribers.
            if (isFromAdd) {
                Intent intent = new Intent(this, RepairPayCompleteActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new LoginEventBusBean(), "finishAdd");
                finish();
            } else {
                finish();
                EventBus.getDefault().post(new LoginEventBusBean(), "refreshData");
            }
        } else {
            ToastUtil.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void toRepairSureTradeSuccess(publicBean bean) {
        // Unlike the other handlers, a status other than "200" here shows nothing and leaves the
        // screen as it is.
        if (bean.getStatus().equals("200")) {
            Intent intent = new Intent(this, RepairPayCompleteActivity.class);
            startActivity(intent);
            EventBus.getDefault().post(new LoginEventBusBean(), "finishAdd");
            finish();
        }
    }

    @Override
    public void WxpayTradeSuccess(WxRepairBean bean) {
        //微信调用支付activity操作
        WxRepairPayUtils wxRepairPayUtils = new WxRepairPayUtils(mActivity);
        wxRepairPayUtils.sendRequest(bean);
    }

    @Override
    public void QbpayTradeSuccess(publicBean bean) {
        // A wallet reply is handled like a confirmation from the add flow: status "200" opens the
        // completion screen, posts "finishAdd" and finishes; otherwise the server message is
        // shown.
        if (bean.getStatus().equals("200")) {
            Intent intent = new Intent(this, RepairPayCompleteActivity.class);
            startActivity(intent);
            EventBus.getDefault().post(new LoginEventBusBean(), "finishAdd");
            finish();
        } else {
            ToastUtil.showToast(this, bean.getMessage());
        }
    }

    @Override
    public void qbrequestFailes(Throwable e) {
        ToastUtil.showToast(this, "网络异常，请稍后重试");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_sure_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @OnClick({R.id.back, R.id.tv_suer_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_suer_order:
                // Repeats the rule in requestSuccess, and does nothing until requestSuccess has
                // set object.
                if (object == null) {
                    break;
                }
                if (object.balanceMoney == null) {
                    if ("0.00".equals(object.prepayPrice)) {
                        tvSuerOrder.setText("确认");
                        toSure();
                    } else {
                        tvSuerOrder.setText("立即支付");
                        toPay();
                    }
                } else if ("0.00".equals(object.balanceMoney)) {
                    tvSuerOrder.setText("确认");
                    toSure();
                } else {
                    tvSuerOrder.setText("立即支付");
                    toPay();
                }
                break;
        }
    }

    private void toRepairPay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("flag", "");
        String params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        mPresenter.toRepairSureTrade(workerApis.getRepairPay(token, params));
    }

    /**
     * Sends the order id with an empty flag, where the payment requests send allpay, wxpay or
     * walletpay, and passes the call to the presenter's toSureTrade.
     */
    private void toSure() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("flag", "");
        String params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        mPresenter.toSureTrade(workerApis.getRepairPay(token, params));
    }

    private void toPay() {
        // The PayUtils instance isn't kept; its only link back is this listener, so the chosen
        // method arrives later in setOrderStatusChange.
        PayUtils payUtils = new PayUtils(mActivity);
        payUtils.setorderStatusListener(this);
    }

    /**
     * Handles LoginEventBusBean posts tagged "finishAdd", the tag RepairPayCompleteActivity and
     * this class post when leaving, by finishing this screen.
     */
    @Subscriber(tag = "finishAdd")
    private void FinishAdd(LoginEventBusBean bean) {
        finish();
    }

    @Override
    public void setOrderStatusChange(int status) {
        // status picks the payment method: 0 does nothing, 1 sends Alipay with flag "allpay", 2
        // sends WeChat Pay with flag "wxpay", and every other value, e.g. 3 or -1, falls to wallet
        // payment with flag "walletpay"; each request carries the order id and goes to its own
        // presenter method.
        switch (status) {
            case 0:
                break;
            case 1:
                //支付宝支付
                HashMap<String, String> zfb_map = new HashMap<>();
                zfb_map.put("id", id);
                zfb_map.put("flag", "allpay");
                String zfb_params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(zfb_map));
                mPresenter.alipayTrade(workerApis.getRepairPay(token, zfb_params));
                break;
            case 2:
                //微信支付
                HashMap<String, String> wx_map = new HashMap<>();
                wx_map.put("id", id);
                wx_map.put("flag", "wxpay");
                String wx_params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(wx_map));
                // Only WeChat Pay goes through getWxRepairPay; the Alipay and wallet requests
                // share getRepairPay with toSure.
                mPresenter.wxpayTrade(workerApis.getWxRepairPay(token, wx_params));
                break;
            default:
                //钱包支付
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("id", id);
                hashMap.put("flag", "walletpay");
                String params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(hashMap));
                mPresenter.qbpayTrade(workerApis.getRepairPay(token, params));
                break;
        }
    }
}
