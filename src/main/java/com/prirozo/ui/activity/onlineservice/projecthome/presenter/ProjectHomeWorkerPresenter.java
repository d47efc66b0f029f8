/*
 * Loads the member list of one project. The JSON object {"tid": tId} is AES-encrypted and sent
 * with the stored "appToken" to workerApis.getProjectMember. The ProjectMemberBean then reaches
 * projectHomeWorkerSuccess, or the error reaches requestFailes.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.net.RxCallback;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectMemberBean;
import com.prirozo.ui.activity.onlineservice.projecthome.view.ProjectHomeWorkerView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class ProjectHomeWorkerPresenter extends BasePresenter<ProjectHomeWorkerView> {

    public void getProjectMember(String tId) {

        String token = SPUtils.getInstance().getString("appToken");

        Map<String, Object> map = new HashMap<>();
        map.put("tid", tId);
        String jsonstr = JSONObject.toJSONString(map);

        String params = AesEncryptionUtil.encrypt(jsonstr);

        // Writes the encrypted parameter string, not the plain JSON, to logcat under the tag
        // "mao".
        Log.i("mao", params);

        // Without a request helper nothing is sent, and the view gets neither a success nor a
        // failure callback.
        if (getRxJavaRequest() != null) {

            getRxJavaRequest().getRequestDatas(workerApis.getProjectMember(token, params), new RxCallback<ProjectMemberBean>(mActivity) {
                @Override
                public void onSuccess(ProjectMemberBean serviceDetail) {
                    // A reply that comes after the view is detached is dropped by this null check.
                    if (getMvpView() != null) {
                        getMvpView().projectHomeWorkerSuccess(serviceDetail);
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
