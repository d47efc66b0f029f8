/*
 * Fetches agent goods for a category, brand and layout. The filters, a keyword and a stored city
 * code go into a map, which fastjson serializes and AesEncryptionUtil.encrypt transforms.
 * workerApis.getAgentGoodsList then sends the result with the token and request type. Results and
 * failures go to the attached AgentClassifyView.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AgentGoodsListBean;
import com.prirozo.mvp.view.AgentClassifyView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;

public class AgentClassifyPresenter extends BasePresenter<AgentClassifyView> {

    /**
     * @param token      参数
     * @param catCode    参数
     * @param brand      参数
     * @param layoutCode 参数
     */
    public void getAgentGoods(String token, String catCode, String brand,
                              String layoutCode, String key, final int requestType) {
        // keyWords is taken from key, and cityCode comes from SPUtils under "citycode" rather
        // than from the parameters.
        HashMap<String, String> map = new HashMap<>();
        map.put("catCode", catCode);
        map.put("brand", brand);
        map.put("layoutCode", layoutCode);
        map.put("keyWords", key);
        map.put("cityCode", SPUtils.getInstance().getString("citycode"));
        String s = JSONObject.toJSONString(map);
        // The local keyWords holds the encrypted string of the whole map, not the keyword, which
        // sits inside the map under keyWords.
        String keyWords = AesEncryptionUtil.encrypt(s);
        // Only requestType 1 keeps this true; for example 2 or 0 sets it to false before it is
        // handed to RxCallback.
        boolean isLoading = true;
        if (requestType != 1) {
            isLoading = false;
        }
        if (getRxJavaRequest() != null) {
            // The request type also travels as text, so 1 becomes "1".
            getRxJavaRequest().getRequestDatas(workerApis.getAgentGoodsList(token, keyWords, "" + requestType),
                    new RxCallback<AgentGoodsListBean>(mActivity, isLoading) {
                        @Override
                        public void onSuccess(AgentGoodsListBean agentGoodsListBean) {
                            if (getMvpView() != null) {
                                getMvpView().requestSuccess(agentGoodsListBean);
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
