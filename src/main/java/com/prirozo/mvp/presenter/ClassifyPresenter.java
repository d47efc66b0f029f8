/*
 * Loads a page of goods for the classify screen and, separately, the list of house types.
 * getQueryGoods gathers the filters and the saved city code into a map, turns it into JSON and
 * encrypts it, then sends it with an unencrypted page number. getSystemType takes no arguments.
 * Each has its own success method, and both share requestFailes.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.HousType;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;
import com.prirozo.mvp.view.ClassifyView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;

public class ClassifyPresenter extends BasePresenter<ClassifyView> {
    public void getQueryGoods(String catcode, String brand, String layoutCode, String prodSource,
                              int pageNum, String isYb) {
        HashMap<String, String> headerMap = new HashMap<>();
        // The city code is read from stored preferences under the lower-case key citycode on every
        // call, so a city change takes effect on the next page request.
        headerMap.put("cityCode", SPUtils.getInstance().getString("citycode"));
        headerMap.put("catCode", catcode);
        headerMap.put("brand", brand);
        headerMap.put("layoutCode", layoutCode);
        // prodSource and isYb are stored under the keys isTypeFlag and agentFlag, so the server
        // sees those names, not the parameter names.
        headerMap.put("isTypeFlag", prodSource);
        headerMap.put("agentFlag", isYb);
        // By default fastjson leaves out null values, so a null brand, for example, drops the
        // brand key from the encrypted JSON.
        String param = AesEncryptionUtil.encrypt(JSONObject.toJSONString(headerMap));
        HashMap<String, String> maps = new HashMap<>();
        // The page number travels outside the encrypted payload as a string; for example, 3
        // becomes "3".
        maps.put("page",pageNum+"");
        boolean flag = false;
        // Only the first page sets flag: pageNum 1 builds the callback with true, and pageNum 2 or
        // later with false.
        if (pageNum == 1){
            flag = true;
        }
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getQueryGoods(maps, param),
                    new RxCallback<QueryGoodsBean>(mActivity,flag) {
                        @Override
                        public void onSuccess(QueryGoodsBean queryGoodsBean) {
                            if (getMvpView() != null) {
                                getMvpView().requestSuccess(queryGoodsBean);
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

    public void getSystemType() {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getHosType(),
                    new RxCallback<HousType>(mActivity) {
                        @Override
                        public void onSuccess(HousType houstype) {
                            if (getMvpView() != null) {
                                getMvpView().requestHosSuccess(houstype);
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
