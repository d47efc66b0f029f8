/*
 * Loads promotion activities and places cart purchases for a PromotionView. Both methods build a
 * string map, serialize it to JSON, encrypt it with AesEncryptionUtil, and pass the result as the
 * key to a workerApis call. Success goes to a view method per request and failure to
 * requestFailes. No request goes out when getRxJavaRequest() is null, and replies are dropped once
 * the view is gone.
 */
package com.prirozo.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.homefragment.PromotionActivityBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;
import com.prirozo.mvp.view.PromotionView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;

/**
 * 购物车的活动接口
 */

public class PromotionPresenter extends BasePresenter<PromotionView> {
    public void getPromotion(String type) {
        HashMap<String, String> map = new HashMap<>();
        // cityCode is read from the "citycode" preference, while type comes from the caller. For
        // type "2" the plaintext holds just these two entries.
        map.put("cityCode", SPUtils.getInstance().getString("citycode"));
        map.put("type", type);
        String params = JSONObject.toJSONString(map);
        String key = AesEncryptionUtil.encrypt(params);
        Log.i("mao", key);
        Log.i("mao", "type=" + type );
        if (getRxJavaRequest() != null)
            getRxJavaRequest().getRequestDatas(workerApis.getPromotion(key), new RxCallback<PromotionActivityBean>(mActivity) {
                @Override
                public void onSuccess(PromotionActivityBean sureOrderBean) {
                    if (getMvpView() != null)
                        getMvpView().requestSuccess(sureOrderBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
    }


    //购物车的立即购买
    public void getSureOrder(String token, String goodsId, String attrId, String num, String cityCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("cityCode", cityCode);

        //商品规格id  选填
        map.put("attrId", attrId);
        //商品数量
        map.put("num", num);
        // ms is fixed at the string "true". Otherwise the body matches
        // ProDetailPresenter.getSureOrder when its groupFlag is not "noCar", and both go to
        // workerApis.getSureOrder.
        map.put("ms", "true");

        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        Log.i("mao", key);
        if (getRxJavaRequest() != null) {
            // Unlike ProDetailPresenter.getSureOrder, this uses the one-argument RxCallback
            // constructor.
            getRxJavaRequest().getRequestDatas(workerApis.getSureOrder(token, key), new RxCallback<SureOrderBean>(mActivity) {
                @Override
                public void onSuccess(SureOrderBean sureOrderBean) {
                    if (getMvpView() != null)
                        getMvpView().getSureOrderSuccess(sureOrderBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }


}
