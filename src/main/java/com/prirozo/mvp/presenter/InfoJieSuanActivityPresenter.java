/*
 * Starts payment for a settlement page through either the AliPay or the WX payment call and passes
 * the server's payment data to an InfoJieSuanActivityView. Both methods put the tid in a one-key
 * map, serialize it to JSON, AES-encrypt it and send it with the plain customer code to the
 * matching WorkerApis call. Each reports success through its own view method and failures through
 * requestFaileds.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AliPayBean;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.view.InfoJieSuanActivityView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe: 结算页面业务逻辑实现类
 */

public class InfoJieSuanActivityPresenter extends BasePresenter<InfoJieSuanActivityView> {
    /**
     * The customer code is sent unencrypted, while tid travels only inside the encrypted payload,
     * for example {"tid": tid}. The callback gets true as its second argument, as in getWXPay.
     */
    public void getAliPay(String customerCode, String tid) {
        Map bizContent = new HashMap();
        bizContent.put("tid", tid);
        String bizConten = AesEncryptionUtil.encrypt(JSONObject.toJSONString(bizContent));
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.initAliPayAppShareCustomer(customerCode,bizConten), new RxCallback<AliPayBean>(mActivity,true) {
                @Override
                public void onSuccess(AliPayBean aliPayBean) {
                    if (getMvpView()!=null){
                        getMvpView().AliPaySuccess(aliPayBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().requestFaileds(e);
                    }
                }
            });
        }
    }

    /**
     * Mirrors getAliPay, but calls initAppShareCustomerWxPay and reads the answer as a
     * WxRepairBean for WXPaySuccess.
     */
    public void getWXPay(String customerCode, String tid) {
        Map bizContent = new HashMap();
        bizContent.put("tid", tid);
        String bizConten = AesEncryptionUtil.encrypt(JSONObject.toJSONString(bizContent));
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.initAppShareCustomerWxPay(customerCode,bizConten), new RxCallback<WxRepairBean>(mActivity,true) {
                @Override
                public void onSuccess(WxRepairBean wxRepairBean) {
                    if (getMvpView()!=null){
                        getMvpView().WXPaySuccess(wxRepairBean);
                    }
                }
                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().requestFaileds(e);
                    }
                }
            });
        }
    }
}
