/*
 * Runs a paged goods search. It builds the query from the stored city code and the typed keywords,
 * encrypts it, and sends it with the page number to the search endpoint, then passes the result or
 * the error to the view.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;
import com.prirozo.mvp.view.SearchContentView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.LogUtils;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;

public class SearchContentpresent extends BasePresenter<SearchContentView> {

    public void getQueryGoods(String data, int page) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("cityCode", SPUtils.getInstance().getString("citycode"));
        objectHashMap.put("keyWords", data);
        // The JSON holding both fields is AES-encrypted into one string, which is passed as the
        // key argument. This step runs even when the request helper turns out to be null.
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(objectHashMap));
        LogUtils.e("key: " + key);

        HashMap<String, String> Map = new HashMap<>();
        // The page is sent unencrypted as a string, so page 2 becomes "2".
        Map.put("page",  page + "");
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getQueryGoods(Map, key), new RxCallback<QueryGoodsBean>(mActivity) {
                @Override
                public void onSuccess(QueryGoodsBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(error);
                    }
                }


            });


        }
    }
}
