/*
 * Loads a system list and category data for a RapidSelectionOneView. Each method encrypts a JSON
 * map with AesEncryptionUtil and passes it as the key to a workerApis call. Both replies are
 * RapidSelectionBean, sent to getSystemListSuccess or querySystemTypeSuccess, and failures go to
 * requestFailes. Requests are skipped when getRxJavaRequest() is null, and replies are dropped
 * once the view is gone.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.view.RapidSelectionOneView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;

/**
 * 商品分类接口
 */

public class RapidSelectionOnePresenter extends BasePresenter<RapidSelectionOneView> {
    //获取自定义配装列表
    public void getSystemList() {
        // The null check here comes before the map is built, so nothing is serialized or encrypted
        // without a request helper. querySystemTypeByCode does the reverse: it builds and encrypts
        // first.
        if (getRxJavaRequest() != null) {
            HashMap<String, String> map = new HashMap<>();
            // source is put in as an empty string rather than left out; fastjson writes empty
            // strings, unlike nulls.
            map.put("source", "");
            String params = JSONObject.toJSONString(map);
            String key = AesEncryptionUtil.encrypt(params);
            getRxJavaRequest().getRequestDatas(workerApis.getSystemList(key), new RxCallback<RapidSelectionBean>(mActivity) {
                @Override
                public void onSuccess(RapidSelectionBean rapidSelectionBean) {
                    if (getMvpView() != null)
                        getMvpView().getSystemListSuccess(rapidSelectionBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }

    //    根据一级品牌查询系统分类分类
    public void querySystemTypeByCode(String catCode, String cityCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("catCode", catCode);
        // catCode and cityCode both come from the caller. The reply has the same type as
        // getSystemList but goes to querySystemTypeSuccess.
        map.put("cityCode", cityCode);
        String params = JSONObject.toJSONString(map);
        String key = AesEncryptionUtil.encrypt(params);
        if (getRxJavaRequest() != null)
            getRxJavaRequest().getRequestDatas(workerApis.querySystemTypeByCode(key), new RxCallback<RapidSelectionBean>(mActivity) {
                @Override
                public void onSuccess(RapidSelectionBean rapidSelectionBean) {
                    if (getMvpView() != null)
                        getMvpView().querySystemTypeSuccess(rapidSelectionBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
    }

}
