/*
 * Sends the repair-order requests for the list screen and hands each result to the attached
 * RepairListView. Every method reads the saved app token, builds a call from workerApis and passes
 * it with an RxCallback to the shared request runner. Each request has its own success method,
 * while every failure goes to requestFailes. When no request runner is available nothing is sent
 * and no callback fires, and a result that arrives after the view is gone is dropped.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;

public class RepairListPresenter extends BasePresenter<RepairListView> {

    /**
     * Fetches one page of repair orders; pageNum is passed to the API as given, with no bounds
     * check here.
     */
    public void getbaoxiuList(int pageNum) {
        String token = SPUtils.getInstance().getString("appToken");
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.baoxiuList(token, pageNum), new RxCallback<RepairListBean>(mActivity) {
                @Override
                public void onSuccess(RepairListBean repairListBean) {
                    if (getMvpView() != null) {
                        getMvpView().baoxiuSuccess(repairListBean);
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

    public void baoxiuCancel(String id) {
        String token = SPUtils.getInstance().getString("appToken");
        // The id is wrapped as JSON, so id "42" becomes {"id":"42"}, then encrypted, and only the
        // encrypted string is sent as the key.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.baoxiuCancel(token, key), new RxCallback<PublicBean>(mActivity, true) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().baoxiuCancelSuccess(publicBean);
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

    /**
     * Builds its key the same way as baoxiuCancel, but delivers the parsed RepairDetailBean to
     * baoxiuDetailSuccess.
     */
    public void baoxiuDetail(String id){
        String token = SPUtils.getInstance().getString("appToken");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        Log.i("mao",key);
        if (getRxJavaRequest() != null){
            getRxJavaRequest().getRequestDatas(workerApis.baoxiuDetail(token,key), new RxCallback<RepairDetailBean>(mActivity) {
                @Override
                public void onSuccess(RepairDetailBean repairDetailBean) {
                    if (getMvpView() != null){
                        getMvpView().baoxiuDetailSuccess(repairDetailBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null){
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }
}
