/*
 * Loads and updates bill records, encrypting a one-key JSON parameter for each request. getData
 * sends a tid and delivers the DjSureBean to requestSuccess; modifyDj sends an id plus a separate
 * list argument and delivers its response to requestModifySuccess. Both report errors through
 * requestFailes, so the view cannot tell from the callback alone which request failed.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.DjSureBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.SureBillActivityView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;

public class SureBillActivityPresenter extends BasePresenter<SureBillActivityView> {
    public void getData(String token,String tid) {
        // A tid of "42" becomes {"tid":"42"} before encryption; the token travels as its own
        // argument.
        HashMap<String, String> map = new HashMap<>();
        map.put("tid", tid);
        String mapParams = JSONObject.toJSONString(map);
        // Serializing and encrypting run before the helper check, so they happen even when no
        // request is made.
        String data = AesEncryptionUtil.encrypt(mapParams);
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.signatureBilsList(token,data), new RxCallback<DjSureBean>(mActivity,true) {
                @Override
                public void onSuccess(DjSureBean sureBean) {
                    if (getMvpView()!=null){
                        getMvpView().requestSuccess(sureBean);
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

    public void modifyDj(String token, String id,String list){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        String mapParams = JSONObject.toJSONString(map);
        String data = AesEncryptionUtil.encrypt(mapParams);
        if (getRxJavaRequest() !=null){
            // Only the id is encrypted; list is handed to updateBilsOrderById as given.
            getRxJavaRequest().getRequestDatas(workerApis.updateBilsOrderById(token, data,list), new RxCallback<publicBean>(mActivity,true) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView() != null){
                        getMvpView().requestModifySuccess(publicBean);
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
