/*
 * Starts a WeChat Pay payment for a buy-info order. The constructor creates an IWXAPI bound to the
 * activity and registers the app id with it, so an instance must be built before sendRequest can
 * hand a PayReq to the SDK.
 */
package com.prirozo.utils;

import android.app.Activity;

import com.prirozo.mvp.model.repair.WxRepairBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * <pre>
 *     desc  :微信购买信息池发送类
 * </pre>
 */


public class WxBuyInfoPayUtils {

    public Activity activity;
    private IWXAPI api;

    public WxBuyInfoPayUtils(Activity activity){
        this.activity=activity;
        //初始化一个IWXAPI对象,并注册应用程序到微信
        api = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER",true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    /**
     * Copies each signed field from getObject() unchanged and adds the fixed app-payment
     * packageValue and the "buyInfo" tag; a null bean or getObject() throws NullPointerException
     * before anything is sent.
     */
    public void sendRequest(WxRepairBean wxRepairBean) {
        PayReq req = new PayReq();
        //如果req中的属性没有赋值或赋值错误，将调不起微信支付
        req.appId = wxRepairBean.getObject().getAppid();
        req.partnerId = wxRepairBean.getObject().getPartnerid();
        req.prepayId= wxRepairBean.getObject().getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxRepairBean.getObject().getNoncestr();
        req.timeStamp=wxRepairBean.getObject().getTimestamp();
        req.sign= wxRepairBean.getObject().getSign();
        req.extData	= "buyInfo"; // 用来区分支付类型
        api.sendReq(req);
    }

}
