/*
 * Requests one page of the information library list filtered by a flag. getInfoLib puts flag and
 * page into a map, turns it into JSON with fastjson, encrypts that with AesEncryptionUtil and
 * sends it with the token through workerApis.getInfoLib. The parsed InfoLibListBean goes to the
 * view's requestSuccess and any error goes to requestFaileds. When getRxJavaRequest returns null,
 * nothing is sent and the view hears nothing.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.InfoLibListBean;
import com.prirozo.mvp.view.InformationLibraryConmmomView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class InformationLibraryConmmomFragmentPresenter extends BasePresenter<InformationLibraryConmmomView> {

    /**
     * 信息库列表
     *
     * @param token
     * @param page
     * @param flag
     */
    public void getInfoLib(String token, int page, String flag) {
        Map<String, String> params = new HashMap<>();
        params.put("flag", flag);
        // The map holds only strings, so the page number is sent as text; page 3 becomes "3" in
        // the JSON.
        params.put("page", "" + page);
        String json = JSONObject.toJSONString(params);
        String aes = AesEncryptionUtil.encrypt(json);
        if (getRxJavaRequest() != null) {
            Observable<InfoLibListBean> observable = workerApis.getInfoLib(token, aes);
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<InfoLibListBean>(mActivity, true) {
                @Override
                public void onSuccess(InfoLibListBean infoLibListBean) {
                    // The view is read again when the callback runs, so if it is null at that
                    // moment the result is dropped without notice.
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(infoLibListBean);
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
