/*
 * Starts a WeChat Pay payment for an ordinary order trade. The constructor creates and registers
 * the IWXAPI for the activity, and sendRequest then builds one PayReq per call and passes it to
 * the SDK.
 */
package com.prirozo.utils;

import android.app.Activity;

import com.prirozo.ui.activity.order.WxpayTradeBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayUtils {

    public Activity activity;
    private IWXAPI api;

    public WxPayUtils(Activity activity){
        this.activity=activity;
        //初始化一个IWXAPI对象,并注册应用程序到微信
        api = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER",true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    /**
     * Fields come straight from the trade bean's getObject(), packageValue is the fixed
     * app-payment constant and extData is "common"; a null getObject() throws
     * NullPointerException.
     */
    public void sendRequest(WxpayTradeBean wxpayTradeBean) {
        PayReq req = new PayReq();
        //如果req中的属性没有赋值或赋值错误，将调不起微信支付
        req.appId = wxpayTradeBean.getObject().getAppid();
        req.partnerId = wxpayTradeBean.getObject().getPartnerid();
        req.prepayId= wxpayTradeBean.getObject().getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxpayTradeBean.getObject().getNoncestr();
        req.timeStamp=wxpayTradeBean.getObject().getTimestamp();
        req.sign= wxpayTradeBean.getObject().getSign();
        req.extData	= "common"; // 用来区分支付类型
        api.sendReq(req);
    }

}
