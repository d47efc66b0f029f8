/*
 * Reports a click on a video: the video id is wrapped in a one-key map, serialised to JSON,
 * AES-encrypted and sent without any token. The repair-package publicBean reply, or the error, is
 * passed to MyVideoClickNumView.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.MyVideoClickNumView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;
import java.util.Map;

public class MyVideoClickNumPresenter extends BasePresenter<MyVideoClickNumView>{
    public void setClickNum(String vid){
        // A raw Map is used, so vid is stored as an untyped Object; for vid "42" the text that
        // gets encrypted is {"vid":"42"}.
        Map m = new HashMap();
        m.put("vid",vid);
        String m1 = JSONObject.toJSONString(m);
        String code = AesEncryptionUtil.encrypt(m1);
        if(getRxJavaRequest() != null){
            getRxJavaRequest().getRequestDatas(workerApis.setClickNum(code), new RxCallback<publicBean>(mActivity) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if(getMvpView() != null)
                        getMvpView().requestSuccess(publicBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if(getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }
}
