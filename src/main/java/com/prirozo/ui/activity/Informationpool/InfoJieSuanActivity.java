/*
 * Checkout screen for an information-pool purchase. It shows the amount the caller passes in, lets
 * the user press the pay button only while the agreement checkbox is ticked, and then starts
 * payment. A tap on pay opens PayUtils with this activity as its OrderStatusListener, and the
 * chosen channel comes back through setOrderStatusChange. That method asks the presenter for
 * Alipay or WeChat parameters using the stored token and tid, and the results arrive in
 * AliPaySuccess or WXPaySuccess, which pass them to the matching payment helper. A refreshInfoPool
 * event-bus message closes the screen.
 */
package com.prirozo.ui.activity.Informationpool;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.config.Constant;
import com.prirozo.interfaces.OrderStatusListener;
import com.prirozo.mvp.model.AliPayBean;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.presenter.InfoJieSuanActivityPresenter;
import com.prirozo.mvp.view.InfoJieSuanActivityView;
import com.prirozo.utils.AmallHomeGoToClass;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.PayUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.WxBuyInfoPayUtils;
import com.prirozo.utils.ZfbPayUtils;
import com.prirozo.view.InfoQuestionMarkDialog;

import org.simple.eventbus.Subscriber;

/**
 * 信息库 结算界面
 */

public class InfoJieSuanActivity extends BaseActivity<InfoJieSuanActivityView, InfoJieSuanActivityPresenter> implements InfoJieSuanActivityView, OrderStatusListener {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_info_use_money)
    TextView tvInfoUseMoney;
    @Bind(R.id.tv_momey)
    TextView tvMomey;
    @Bind(R.id.cb_check)
    CheckBox cbCheck;
    @Bind(R.id.tv_xieyi)
    TextView tvXieyi;
    @Bind(R.id.tv_jiesuan)
    TextView tvJiesuan;
    private InfoJieSuanActivityPresenter mPresenter;
    /**
     * token comes from shared preferences and sumMoney and tid from the launching Intent; initView
     * sets all three, and the payment callbacks read them later.
     */
    private String token, sumMoney, tid;

    @Override
    public int bindLayout() {
        return R.layout.activity_info_jiesuan;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        //沉浸式状态栏
        ImmUtils.setStatusBar(this, true, false);
        mPresenter = getPresenter();
        tid = getIntent().getStringExtra("tid");
        token = SPUtils.getInstance().getString("appToken");
        sumMoney = getIntent().getStringExtra("sumMoney");
        // sumMoney is shown exactly as passed in, so a missing extra displays as "¥ null".
        tvMomey.setText("¥ " + sumMoney);
        // Only this listener changes the pay button's colour and enabled state, so until the
        // checkbox first changes, the layout decides them.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    cbCheck.setBackground(getResources().getDrawable(R.mipmap.info_select_yes));
                    tvJiesuan.setBackgroundColor(Color.parseColor("#FF7414"));
                    tvJiesuan.setEnabled(true);
                } else {
                    cbCheck.setBackground(getResources().getDrawable(R.mipmap.info_select_no));
                    tvJiesuan.setBackgroundColor(Color.parseColor("#33FF7414"));
                    tvJiesuan.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void requestFaileds(Throwable e) {

    }

    @Override
    public InfoJieSuanActivityPresenter createPresenter() {
        return new InfoJieSuanActivityPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all five clickable views. cb_check has no case here, so a tap on it just
     * toggles the box and the listener set in initView does the rest.
     */
    @OnClick({R.id.iv_back, R.id.tv_info_use_money, R.id.cb_check, R.id.tv_xieyi, R.id.tv_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_info_use_money:
                new InfoQuestionMarkDialog(this).show();
                break;
            case R.id.tv_xieyi:
                // Opens the agreement page under Constant.h5Apis with a fixed title.
                AmallHomeGoToClass.spliteUrl(this, Constant.h5Apis + "amallUseAgreement.html?source=app", "示例平台商家用户信息使用协议");
                break;
            case R.id.tv_jiesuan:
                // A new PayUtils is made on each tap. Registering this activity as its listener is
                // what routes the user's channel choice back to setOrderStatusChange.
                PayUtils payUtils = new PayUtils(mActivity);
                payUtils.setorderStatusListener(this);
                payUtils.hiddenQb(true);
                break;
        }
    }



    /**
     * 获取支付宝支付参数成功回调
     *
     * @param mAlipayBean
     */
    @Override
    public void AliPaySuccess(AliPayBean mAlipayBean) {
        // Alipay starts only for status "200"; any other status is dropped without feedback. The
        // signed payload from getObject() goes to ZfbPayUtils tagged with source "infoPool".
        if (mAlipayBean.getStatus().equals("200")) {
            ZfbPayUtils zfbPayUtils = new ZfbPayUtils(mActivity);
            zfbPayUtils.setFrom("infoPool");
            zfbPayUtils.paySign(mAlipayBean.getObject());
        }
    }

    /**
     * 获取微信支付参数成功回调
     *
     * @param mWxRepairBean
     */
    @Override
    public void WXPaySuccess(WxRepairBean mWxRepairBean) {
        // Unlike the Alipay path, the bean is sent to WeChat without a status check.
        WxBuyInfoPayUtils msgApi = new WxBuyInfoPayUtils(mActivity);
        msgApi.sendRequest(mWxRepairBean);
    }

    @Override
    public void setOrderStatusChange(int orderStatus) {
        // 0 does nothing, 1 requests Alipay parameters and 2 requests WeChat parameters; other
        // values are ignored. Both requests use the token and tid read in initView.
        switch (orderStatus) {
            case 0:
                break;
            case 1:
                mPresenter.getAliPay(token, tid);
                break;
            case 2:
                mPresenter.getWXPay(token, tid);
                break;
        }
    }

    /**
     * 收到刷新信息库事件后关闭页面
     */
    @Subscriber(tag = "refreshInfoPool")
    private void FinishAdd(LoginEventBusBean loginEventBusBean) {
        // Every post with this tag closes the checkout, and the event's contents are never read.
        finish();
    }
}
