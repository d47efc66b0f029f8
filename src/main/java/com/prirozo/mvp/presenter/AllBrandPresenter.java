/*
 * Queries brand data for a city code. The code is wrapped in a one-entry map, serialized with
 * fastjson, transformed by AesEncryptionUtil.encrypt and sent through
 * workerApis.querySystemBrandByCode. The RapidSelectionBean result or the failure is forwarded to
 * the attached view.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.view.AllBrandView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;

public class  AllBrandPresenter extends BasePresenter<AllBrandView> {
    /**
     * 根据城市编/批次 查询品牌信息
     * */
    public void querySystemBrandByCode(String cityCode){
        HashMap<String,String> map = new HashMap<>();
        map.put("cityCode",cityCode);
        // For a city code A1 the JSON is {"cityCode":"A1"}; no token is part of this request.
        String s = JSONObject.toJSONString(map);
        String key = AesEncryptionUtil.encrypt(s);
        // Encryption runs before this check, so it happens even when no request is sent.
        if (getRxJavaRequest() != null){
            getRxJavaRequest().getRequestDatas(workerApis.querySystemBrandByCode(key),
                    new RxCallback<RapidSelectionBean>(mActivity , true) {
                        @Override
                        public void onSuccess(RapidSelectionBean allBrandBean) {
                            if (getMvpView() != null) {
                                getMvpView().querySystemBrandSuccess(allBrandBean);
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
}
