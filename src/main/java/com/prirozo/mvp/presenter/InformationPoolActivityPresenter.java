/*
 * Drives the information pool screen with two requests that share one view. getInfoPoolData sends
 * an encrypted JSON filter of page, price id, classify and address through
 * workerApis.getAppShareCustomerPool. generateOrder sends an encrypted cid through
 * workerApis.appShareShopping. Each builds its body the same way, skips the call when
 * getRxJavaRequest is null, and reports to the view only while it is attached.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.GenerateInfoOrderBean;
import com.prirozo.mvp.model.InfoPoolBean;
import com.prirozo.mvp.view.InformationPoolActivityView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class InformationPoolActivityPresenter extends BasePresenter<InformationPoolActivityView> {

    /**
     * 分享池
     *
     * @param token
     * @param page
     * @param priceId
     * @param classify
     * @param address
     */
    public void getInfoPoolData(String token, int page, String priceId, String classify, String address) {
        Map<String, String> params = new HashMap<>();
        // The page is turned into text so that every map value is a string; page 1 becomes "1".
        params.put("page", "" + page);
        params.put("priceId", priceId);
        params.put("classify", classify);
        // A null filter value, such as no address, is stored as a null map entry, which fastjson's
        // default serialisation leaves out of the JSON.
        params.put("address", address);
        String json = JSONObject.toJSONString(params);
        String aes = AesEncryptionUtil.encrypt(json);
        if (getRxJavaRequest() != null) {
            Observable<InfoPoolBean> observable = workerApis.getAppShareCustomerPool(token, aes);
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<InfoPoolBean>(mActivity, true) {
                @Override
                public void onSuccess(InfoPoolBean appShareCustomerPoolBean) {
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(appShareCustomerPoolBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFaileds(e);
                    }
                }
            });
        }
    }

    /**
     * 生成订单
     * @param token
     * @param cid 信息id
     */
    public void generateOrder(String token, String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("cid", cid);
        String json = JSONObject.toJSONString(params);
        String aes = AesEncryptionUtil.encrypt(json);
        if (getRxJavaRequest() != null) {
            // The order request sends only the cid of the chosen entry in its encrypted body, plus
            // the token.
            Observable<GenerateInfoOrderBean> observable = workerApis.appShareShopping(token, aes);
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<GenerateInfoOrderBean>(mActivity, true) {
                @Override
                public void onSuccess(GenerateInfoOrderBean bean) {
                    if (getMvpView() != null){
                        // Success goes to generateOrderSuccess rather than requestSuccess, so the
                        // view can tell an order reply from a list reply.
                        getMvpView().generateOrderSuccess(bean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        // Both requests report failure through the same requestFaileds, so the
                        // error alone does not show which request failed.
                        getMvpView().requestFaileds(e);
                    }
                }
            });
        }
    }

}
