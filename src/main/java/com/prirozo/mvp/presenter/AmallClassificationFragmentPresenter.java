/*
 * Loads category, spec and brand lists for the classification screen through the inherited
 * workerApis and request helper. Each RapidSelectionBean goes to its own view method, and all
 * failures go to requestFailes. The two query methods take a HashMap of arguments, serialize it to
 * JSON with fastjson and encrypt it with AesEncryptionUtil before building the request, so the
 * server receives one encrypted string instead of separate fields. A null request helper means no
 * request and no callback.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.view.AmallClassificationFragmentView;
import com.prirozo.net.RxCallback;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;

public class AmallClassificationFragmentPresenter extends BasePresenter<AmallClassificationFragmentView> {
    //获取系统品类
    public void getSystemList(String username) {
        if (getRxJavaRequest() != null) {
            // Unlike the two query methods, this passes the username to the API as is, with no
            // JSON or encryption.
            getRxJavaRequest().getRequestDatas(workerApis.getSystemList(username), new RxCallback<RapidSelectionBean>(mActivity) {
                @Override
                public void onSuccess(RapidSelectionBean rapidSelectionBean) {
                    if (getMvpView() != null) {
                        getMvpView().getSystemListSuccess(rapidSelectionBean);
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

    //获取系统规格
    public void querySystemTypeByCode(HashMap map) {
        // The map is encrypted before the helper null check, so the JSON and encryption work runs
        // even when no request is sent. An empty map still yields the encryption of {}.
        String params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.querySystemTypeByCode(params), new RxCallback<RapidSelectionBean>(mActivity) {
                @Override
                public void onSuccess(RapidSelectionBean rapidSelectionBean) {
                    if (getMvpView() != null) {
                        getMvpView().querySystemTypeSuccess(rapidSelectionBean);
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

    //获取系统品牌
    public void querySystemBrandByCode(HashMap map) {
        // The preparation is the same as in querySystemTypeByCode; only the endpoint and the view
        // method differ.
        String params = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.querySystemBrandByCode(params), new RxCallback<RapidSelectionBean>(mActivity) {
                @Override
                public void onSuccess(RapidSelectionBean rapidSelectionBean) {
                    if (getMvpView() != null) {
                        getMvpView().querySystemBrandSuccess(rapidSelectionBean);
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
