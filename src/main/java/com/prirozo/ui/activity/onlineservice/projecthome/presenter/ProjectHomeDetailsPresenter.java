/*
 * Loads the details of one project. The id is wrapped as a JSON object with the single key "tid",
 * AES-encrypted and sent with the stored "appToken". The ProjectHomeDeatils result reaches
 * getProjectHomeSuccess, and any error reaches requestFailes.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.ProjectHomeDeatils;
import com.prirozo.net.RxCallback;
import com.prirozo.ui.activity.onlineservice.projecthome.view.ProjectHomeDetailsView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class ProjectHomeDetailsPresenter extends BasePresenter<ProjectHomeDetailsView> {

    public void getProjectHome(String tId) {

        String token = SPUtils.getInstance().getString("appToken");
        Map<String, Object> map = new HashMap<>();
        map.put("tid", tId);
        String jsonstr = JSONObject.toJSONString(map);
        String params = AesEncryptionUtil.encrypt(jsonstr);


        if (getRxJavaRequest() != null) {

            // RxCallback gets a second argument, true, here, as in ProjectHomePresenter; the
            // comment and worker presenters pass only the activity.
            getRxJavaRequest().getRequestDatas(workerApis.getProjectHomeDetails(token, params), new RxCallback<ProjectHomeDeatils>(mActivity, true) {
                @Override
                public void onSuccess(ProjectHomeDeatils serviceDetail) {
                    // The null check drops the result if the view was detached while the request
                    // was running.
                    if (getMvpView() != null) {
                        getMvpView().getProjectHomeSuccess(serviceDetail);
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
