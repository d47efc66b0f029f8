/*
 * Fetches a company's service details for CompanyHomeView: the id is put in a JSON map, encrypted
 * with AesEncryptionUtil and sent through the shared request helper. On success the bean goes to
 * companyHomeSuccess and on failure the error goes to requestFailes; either result is dropped when
 * no view is attached.
 */
package com.prirozo.ui.activity.onlineservice.companyhome;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.serve.ServeDetailsBean;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;

public class CompanyHomePresenter extends BasePresenter<CompanyHomeView> {

    public void getServeDetails(String id) {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        String itemParams = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));

        // Without a request helper the call is skipped and the view receives neither callback.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getServeDetails(itemParams), new RxCallback<ServeDetailsBean>(mActivity) {
                @Override
                public void onSuccess(ServeDetailsBean response) {
                    if (getMvpView() != null) {
                        getMvpView().companyHomeSuccess(response);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }
}
