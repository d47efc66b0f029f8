/*
 * Submits an offer: the goods id, offer and attribute id go into a map, which fastjson turns into
 * JSON, AesEncryptionUtil.encrypt transforms, and workerApis.getAddOffer sends with the token. The
 * outcome goes to the attached AddOfferView.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.prodetail.AddOfferBean;
import com.prirozo.mvp.view.AddOfferView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.LogUtils;

import java.util.HashMap;

/**
 * description：出价接口
 */
public class AddOfferPresenter extends BasePresenter<AddOfferView> {

    public void getAddOffer(String token, String goodsId, String offer, String attID) {
        HashMap<String, String> configs = new HashMap<>();
        configs.put("goodsId", goodsId);
        configs.put("offer", offer);
        // The attID argument is stored under the key attrId.
        configs.put("attrId", attID);
        String s = JSONObject.toJSONString(configs);
        String key = AesEncryptionUtil.encrypt(s);
        LogUtils.e("key: " + key);
        // The map is built and encrypted before this check, so that work is done even when no
        // request is sent; a null request object means no call and no view callback.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getAddOffer(token, key),
                    new RxCallback<AddOfferBean>(mActivity) {
                        @Override
                        public void onSuccess(AddOfferBean addOfferBean) {
                            // When getMvpView returns null the result is dropped.
                            if (getMvpView() != null) {
                                getMvpView().AddOfferSuccess(addOfferBean);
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
