package com.prirozo.utils;

import android.app.Activity;

import com.prirozo.mvp.model.WeiXinPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinPayUtils {

    public Activity activity;
    private IWXAPI api;

    /**
     * The same app id goes to createWXAPI and registerApp, so the two must always change together.
     */
    public WeiXinPayUtils(Activity activity){
        this.activity=activity;
        //初始化一个IWXAPI对象,并注册应用程序到微信
        api = WXAPIFactory.createWXAPI(activity, "WX_APP_ID_PLACEHOLDER",true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    /**
     * Every field comes from the server's prepay data, and packageValue is the fixed app-payment
     * value. extData "common" takes the plain payment branch of the result screen, and a null
     * getObject() throws.
     */
    public void sendRequest(WeiXinPayBean weiXinPayBean) {
        PayReq req = new PayReq();
        //如果req中的属性没有赋值或赋值错误，将调不起微信支付
        req.appId = weiXinPayBean.getObject().getAppid();
        req.partnerId = weiXinPayBean.getObject().getPartnerid();
        req.prepayId= weiXinPayBean.getObject().getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = weiXinPayBean.getObject().getNoncestr();
        req.timeStamp=weiXinPayBean.getObject().getTimestamp();
        req.sign= weiXinPayBean.getObject().getSign();
        req.extData = "common";
        api.sendReq(req);
    }

}
