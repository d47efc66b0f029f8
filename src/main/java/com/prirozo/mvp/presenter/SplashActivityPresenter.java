/*
 * Fetches app management data: builds a one-entry parameter map, serializes it to JSON with
 * fastjson, encrypts that string with AesEncryptionUtil, and passes it to the getAppManager API.
 * The parsed AppManagerBean goes to requestSuccess and errors go to requestFailes.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AppManagerBean;
import com.prirozo.mvp.view.SplashActivityView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;
import java.util.Map;

public class SplashActivityPresenter extends BasePresenter<SplashActivityView> {
    public void getAppManager() {
        if (getRxJavaRequest() != null){
            Map<String, String> map = new HashMap<>();
            // The map serializes to {"type":"1"}; this JSON text, not the map, is encrypted and
            // sent as the single data argument.
            map.put("type", "1");
            String mapParams = JSONObject.toJSONString(map);
            String data = AesEncryptionUtil.encrypt(mapParams);
            // The request is issued only when both this and the outer check see a helper.
            if (null != getRxJavaRequest()) {
                getRxJavaRequest().getRequestDatas(workerApis.getAppManager(data), new RxCallback<AppManagerBean>(mActivity) {
                    @Override
                    public void onSuccess(AppManagerBean managerBeans) {
                        if (getMvpView() != null) {
                            getMvpView().requestSuccess(managerBeans);
                        }
                    }

                    @Override
                    public void onFails(Throwable e) {
                        if (null != getMvpView()) {
                            getMvpView().requestFailes(e);
                        }
                    }
                });
            }
        }

    }
}
