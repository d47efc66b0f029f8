/*
 * Loads brand data for a first-level category, plus the goods ad-slot list, for a
 * RapidSelectionTwoView. querySystemBrandByCode encrypts a JSON map of catCode and cityCode as its
 * key; layoutList sends no parameters. Both replies are RapidSelectionBean, sent to
 * querySystemBrandSuccess or layoutListSuccess, with failures to requestFailes. Nothing is sent
 * without a request helper, and replies are dropped once the view is gone.
 */
package com.prirozo.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.view.RapidSelectionTwoView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;

public class RapidSelectionTwoPresenter extends BasePresenter<RapidSelectionTwoView> {
    //    根据一级品牌查询系统分类
    public void querySystemBrandByCode(String catCode, String cityCode) {
        HashMap<String, String> map = new HashMap<>();
        //根据一级分类查询系统配装的二级分类
        map.put("catCode", catCode);
        map.put("cityCode", cityCode);

        String params = JSONObject.toJSONString(map);
        // Example: catCode "A1" and cityCode "c1" give a two-entry JSON plaintext that is
        // encrypted before sending. A null cityCode would be left out of the JSON.
        String key = AesEncryptionUtil.encrypt(params);
        Log.i("mao", key);
        if (getRxJavaRequest() != null)
            getRxJavaRequest().getRequestDatas(workerApis.querySystemBrandByCode(key), new RxCallback<RapidSelectionBean>(mActivity, true) {
                @Override
                public void onSuccess(RapidSelectionBean rapidSelectionBean) {
                    if (getMvpView() != null)
                        getMvpView().querySystemBrandSuccess(rapidSelectionBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
    }


    //    配装商品广告位列表
    public void layoutList() {
        // layoutList sends no key or token at all, and uses the one-argument RxCallback, unlike
        // querySystemBrandByCode.
        if (getRxJavaRequest() != null)
            getRxJavaRequest().getRequestDatas(workerApis.layoutList(), new RxCallback<RapidSelectionBean>(mActivity) {
                @Override
                public void onSuccess(RapidSelectionBean rapidSelectionBean) {
                    if (getMvpView() != null)
                        getMvpView().layoutListSuccess(rapidSelectionBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
    }

}
