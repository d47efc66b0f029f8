/*
 * Loads the details of one information-library entry by its id. The id is wrapped as JSON,
 * encrypted with AesEncryptionUtil and sent with the token through workerApis.getInfoLibDetails.
 * The InfoLibDetailsBean reply goes to the view's requestSuccess and errors go to requestFaileds,
 * both only while a view is attached.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.InfoLibDetailsBean;
import com.prirozo.mvp.view.InformationLibraryDetailsView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class InformationLibraryDetailsPresenter extends BasePresenter<InformationLibraryDetailsView> {

    /**
     * 信息库详情
     * @param token
     * @param id 信息id
     */
    public void getInfoLibDetails(String token, String id) {
        Map<String, String> params = new HashMap<>();
        // Only the id goes into the encrypted body; the token travels as a separate argument of
        // the API call.
        params.put("id", id);
        String json = JSONObject.toJSONString(params);
        String aes = AesEncryptionUtil.encrypt(json);
        if (getRxJavaRequest() != null) {
            Observable<InfoLibDetailsBean> observable = workerApis.getInfoLibDetails(token, aes);
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<InfoLibDetailsBean>(mActivity, true) {
                @Override
                public void onSuccess(InfoLibDetailsBean infoLibDetailsBean) {
                    // The bean is handed over unchanged; any checks on its contents are left to
                    // the view.
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(infoLibDetailsBean);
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

}
