/*
 * Fetches the bottom icon configuration for the main screen. getAppManager encrypts a fixed JSON
 * body with type "2" and sends it through workerApis.getAppManager without a token. It then hands
 * the AppManagerBean to requestBottomIconSuccess, or any error to requestFailes.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AppManagerBean;
import com.prirozo.mvp.view.MainActivityView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MainActivityPresenter extends BasePresenter<MainActivityView> {

    /**
     * Bottom图标
     */
    public void getAppManager() {
        if (getRxJavaRequest() != null) {
            Map<String, String> params = new HashMap<>();
            // The type is fixed at "2" and no other field is sent, so every call makes the same
            // request.
            params.put("type", "2");
            String json = JSONObject.toJSONString(params);
            String aes = AesEncryptionUtil.encrypt(json);
            if (getRxJavaRequest() != null) {
                // No token is passed, unlike the other information requests, so this request
                // carries no login token.
                Observable<AppManagerBean> observable = workerApis.getAppManager(aes);
                getRxJavaRequest().getRequestDatas(observable, new RxCallback<AppManagerBean>(mActivity,true) {
                    @Override
                    public void onSuccess(AppManagerBean appManagerBean) {
                        if (getMvpView() != null){
                            getMvpView().requestBottomIconSuccess(appManagerBean);
                        }
                    }

                    @Override
                    public void onFails(Throwable e) {
                        if (getMvpView() != null){
                            // The error goes to requestFailes, spelled differently from
                            // requestFaileds in other views.
                            getMvpView().requestFailes(e);
                        }
                    }
                });
            }
        }
    }


}
