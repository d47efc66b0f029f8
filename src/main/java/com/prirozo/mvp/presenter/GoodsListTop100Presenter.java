/*
 * Fetches the top-selling goods list for a city and reports it to a GoodsListTop100View. The city
 * code is wrapped in a one-key map, serialized to JSON with fastjson, AES-encrypted and passed to
 * the goods-sales API. The result comes back through a GoodsListTop100Bean callback.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.GoodsListTop100Bean;
import com.prirozo.mvp.view.GoodsListTop100View;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品列表业务逻辑实现类
 */

public class GoodsListTop100Presenter extends BasePresenter<GoodsListTop100View> {

    /**
     * 商品详情top100
     * @param cityCode
     */
    public void getGoodsTop100(String cityCode) {
        // The map holds only cityCode, so the encrypted payload is the JSON object {"cityCode":
        // cityCode}. The encryption runs even when no request helper is available.
        Map map = new HashMap();
        map.put("cityCode", cityCode);
        String encryptHeader = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getGoodsSalesTop(encryptHeader), new RxCallback<GoodsListTop100Bean>(mActivity,true) {
                @Override
                public void onSuccess(GoodsListTop100Bean goodsTop100Bean) {
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(goodsTop100Bean);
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
