/*
 * Loads data for a WuLiuView, unlike the other presenters here, which take a finished Observable.
 * Each method builds a string map, turns it into JSON with fastjson and encrypts it with
 * AesEncryptionUtil. It then asks workerApis for the Observable and subscribes to it through the
 * inherited RxJavaRequest. Successes go to a view method chosen for each response type. Every
 * failure goes to requestFailes.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.WuLiuMesBean;
import com.prirozo.mvp.view.WuLiuView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;

public class WuLiutPresenter extends BasePresenter<WuLiuView> {
    /**
     * Puts visit_ip under "cityCode" with a fixed "type" of "1". The encrypted JSON is sent
     * through workerApis.getAppIndexData and decoded as a TuiJianBean.
     */
    public void getappIndexData(String visit_ip) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityCode", visit_ip);
        map.put("type", "1");
        String json = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (null != getRxJavaRequest() ) {
            getRxJavaRequest().getRequestDatas(workerApis.getAppIndexData(json), new RxCallback<TuiJianBean>(mActivity) {
                @Override
                public void onSuccess(TuiJianBean s) {
                    if(getMvpView()!=null){
                        getMvpView().requestSuccess(s);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    if(getMvpView()!=null){
                        getMvpView().requestFailes(ex);
                    }

                }
            });
        }
    }

    /**
     * Only nu goes into the encrypted body, under "expNo"; com is passed to workerApis.getWuLiu as
     * a separate argument and is not encrypted.
     */
    public void getWuLiu(String com, String nu) {
        HashMap<String, String> map = new HashMap<>();
        map.put("expNo", nu);
        String json = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (null != getRxJavaRequest() ) {
            // Decodes a WuLiuMesBean and passes it to requestWuLiuSuccess.
            getRxJavaRequest().getRequestDatas(workerApis.getWuLiu(com,json), new RxCallback<WuLiuMesBean>(mActivity) {
                @Override
                public void onSuccess(WuLiuMesBean s) {
                    if(getMvpView()!=null){
                        getMvpView().requestWuLiuSuccess(s);
                    }

                }

                @Override
                public void onFails(Throwable ex) {
                    if(getMvpView()!=null){
                        getMvpView().requestFailes(ex);
                    }

                }
            });
        }
    }

    /**
     * Has the same map as getappIndexData plus "page", sent as a string (page 3 becomes "3"). The
     * request goes through workerApis.getTuiJian and the result arrives at getTuiJianSuccess, not
     * requestSuccess.
     */
    public void getTuiJian(String visit_ip, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityCode", visit_ip);
        map.put("type", "1");
        map.put("page", page+"");
        // Encryption and serialization run before the null check, so they run even when no request
        // is sent.
        String json = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (null != getRxJavaRequest() ) {
            getRxJavaRequest().getRequestDatas(workerApis.getTuiJian(json), new RxCallback<TuiJianBean>(mActivity) {
                @Override
                public void onSuccess(TuiJianBean s) {
                    if(getMvpView()!=null){
                        getMvpView().getTuiJianSuccess(s);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    if(getMvpView()!=null){
                        getMvpView().requestFailes(ex);
                    }

                }
            });
        }
    }
}
