/*
 * Posts a comment on a project: the caller's fields are packed into a map, serialized to JSON with
 * fastjson, AES-encrypted and sent with the stored app token. The PublicBean reply goes to
 * addProjectPingLunSuccess on the attached view, and any error goes to requestFailes.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.net.RxCallback;
import com.prirozo.ui.activity.onlineservice.projecthome.view.AddProjectCommentView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class AddProjectCommentPresenter extends BasePresenter<AddProjectCommentView> {

    public void addProjectPingLun(String tid, String useid,String context,int star,String service) {

        // The token is read from shared preferences under "appToken" and travels as its own
        // argument, outside the encrypted JSON.
        String token = SPUtils.getInstance().getString("appToken");

        Map<String, Object> map = new HashMap<>();
        map.put("tid", tid);
        map.put("userId", useid);
        map.put("context", context);
        // The rating is sent as a string, so a star value of 4 becomes "4" in the JSON.
        map.put("star", star+"");
        map.put("service", service);
        String jsonstr = JSONObject.toJSONString(map);
        String params = AesEncryptionUtil.encrypt(jsonstr);


        // Without a request helper the call is skipped, and the view receives neither callback.
        if (getRxJavaRequest() != null) {

            getRxJavaRequest().getRequestDatas(workerApis.addProjectPingLun(token, params), new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean serviceDetail) {
                    // The view may have been detached before the reply arrives; in that case the
                    // result is dropped.
                    if (getMvpView() != null) {
                        getMvpView().addProjectPingLunSuccess(serviceDetail);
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
