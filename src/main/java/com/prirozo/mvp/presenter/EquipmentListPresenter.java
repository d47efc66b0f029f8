/*
 * Sends two requests for EquipmentListView keyed by the same tid. Each reads the stored appToken
 * from SPUtils, wraps the tid in a JSON map encrypted with AesEncryptionUtil, and passes the token
 * and the encrypted body to a workerApis endpoint. The token is read at call time, so a token
 * stored after an earlier call is used by the next one.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.ModfQD;
import com.prirozo.mvp.model.ShangJiaAddress;
import com.prirozo.mvp.view.EquipmentListView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class EquipmentListPresenter extends BasePresenter<EquipmentListView> {


    public void getEquipmentList(String tid){
        // Only the key is passed, so what comes back when no token has been stored depends on
        // SPUtils; the value is sent as is.
        String appToken = SPUtils.getInstance().getString("appToken");
        Map<String,Object> map = new HashMap<>();
        map.put("tid",tid);
        String jsonStr = JSONObject.toJSONString(map);
        // Encryption runs before the request-helper check, so it happens even when nothing is
        // sent.
        String encryptStr = AesEncryptionUtil.encrypt(jsonStr);
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.getEquipmentList(appToken,encryptStr), new RxCallback<ModfQD>(mActivity) {
                @Override
                public void onSuccess(ModfQD modfQD) {
                    if (getMvpView()!=null){
                        getMvpView().getEquipmentListSuccess(modfQD);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }


    /**
     * Repeats getEquipmentList's preparation step for step; only the endpoint,
     * workerApis.getShopAddress, and the ShangJiaAddress result differ, and failures of both go to
     * requestFailes.
     */
    public void getShangjia(String tid){
        String appToken = SPUtils.getInstance().getString("appToken");
        Map<String,Object> map = new HashMap<>();
        map.put("tid",tid);
        String jsonStr = JSONObject.toJSONString(map);
        String encryptStr = AesEncryptionUtil.encrypt(jsonStr);
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(workerApis.getShopAddress(appToken, encryptStr), new RxCallback<ShangJiaAddress>(mActivity) {
                @Override
                public void onSuccess(ShangJiaAddress modfQD) {
                    if (getMvpView()!=null){
                        getMvpView().getShangJiaSuccess(modfQD);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }


}
