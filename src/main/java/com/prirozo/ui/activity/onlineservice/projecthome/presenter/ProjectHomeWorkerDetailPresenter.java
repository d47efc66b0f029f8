/*
 * Fetches one worker record by id. The JSON object {"id": id} is AES-encrypted and passed to
 * workerApis.scanBuilder. The ProjectHomeWorkerDetail reaches scanBuilderSuccess, and any error
 * reaches requestFailes.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.net.RxCallback;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectHomeWorkerDetail;
import com.prirozo.ui.activity.onlineservice.projecthome.view.ProjectHomeWorkerDetailView;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;
import java.util.Map;

public class ProjectHomeWorkerDetailPresenter extends BasePresenter<ProjectHomeWorkerDetailView> {
    public void scanBuilder(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String jsonstr = JSONObject.toJSONString(map);
        String params = AesEncryptionUtil.encrypt(jsonstr);

        // If no request helper exists, the lookup is skipped and the view gets no callback.
        if (getRxJavaRequest() != null) {

            // Unlike the other presenters here, this one reads and passes no "appToken": the
            // encrypted params are the only argument, and RxCallback receives only the activity.
            getRxJavaRequest().getRequestDatas(workerApis.scanBuilder( params), new RxCallback<ProjectHomeWorkerDetail>(mActivity) {
                @Override
                public void onSuccess(ProjectHomeWorkerDetail serviceDetail) {
                    // If the view was detached before the response arrived, the result is
                    // discarded.
                    if (getMvpView() != null) {
                        getMvpView().scanBuilderSuccess(serviceDetail);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(error);
                    }
                }
            });


        }
    }
}
