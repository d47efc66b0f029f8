/*
 * Loads a page of orders filtered by status, cancels or deletes an order by id, and starts Alipay,
 * WeChat or wallet payment for an order. The list, cancel and delete calls build their own
 * encrypted parameter from a one-entry map, while the three payment calls take an Observable the
 * caller has already built. Every result goes through the base presenter's RxJava request helper
 * and lands on a matching MyOrderFragmentView callback, and each callback checks again that the
 * view is non-null.
 */
package com.prirozo.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.order.MyOrderBean;
import com.prirozo.mvp.model.wallet.QbPayBean;
import com.prirozo.mvp.view.MyOrderFragmentView;
import com.prirozo.net.RxCallback;
import com.prirozo.ui.activity.order.OrderBean;
import com.prirozo.ui.activity.order.WxpayTradeBean;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MyOrderFragmentPresenter extends BasePresenter<MyOrderFragmentView> {

    public void getMyOrder(String token, String status, String page) {
        // Only status is encrypted: it is packed into a one-key map, serialised to JSON and
        // AES-encrypted, so status "1" becomes the JSON text {"status":"1"} before encryption,
        // while token and page go to the API as plain arguments.
        Map<String, String> m = new HashMap<>();
        m.put("status", status);
        String m1 = JSONObject.toJSONString(m);
        String code = AesEncryptionUtil.encrypt(m1);
        Log.i("mao", code);
        // The parameter is built and encrypted even when no request helper is present; in that
        // case nothing is sent and the view hears nothing.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getMyOrder(token, code, page), new RxCallback<MyOrderBean>(mActivity) {
                @Override
                public void onSuccess(MyOrderBean myOrderBean) {
                    if (getMvpView() != null)
                        getMvpView().MyOrderSuccess(myOrderBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }

    /**
     * Cancels an order: the id is wrapped as {"id":...}, serialised, encrypted and sent with the
     * token, and the PublicBean reply goes to EscOrderSuccess.
     */
    public void getEscOrder(String token, String id) {
        Map<String, String> m = new HashMap<>();
        m.put("id", id);
        String m1 = JSONObject.toJSONString(m);
        String code = AesEncryptionUtil.encrypt(m1);
        if (getRxJavaRequest() != null) {
            // Unlike the list request, this callback is built with the extra true argument, as is
            // the delete callback below.
            getRxJavaRequest().getRequestDatas(workerApis.getEscOrder(token, code), new RxCallback<PublicBean>(mActivity, true) {

                @Override
                public void onSuccess(PublicBean s) {
                    if (getMvpView() != null)
                        getMvpView().EscOrderSuccess(s);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }

    /**
     * Deletes an order using the same one-key id encryption as getEscOrder, differing only in the
     * API method called and the view callback it reports to.
     */
    public void getDelOrder(String token, String id) {
        Map<String, String> m = new HashMap<>();
        m.put("id", id);
        String m1 = JSONObject.toJSONString(m);
        String code = AesEncryptionUtil.encrypt(m1);
        LogUtils.e("key:"+code);
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(workerApis.getDelOrder(token, code), new RxCallback<PublicBean>(mActivity, true) {
                @Override
                public void onSuccess(PublicBean s) {
                    if (getMvpView() != null)
                        getMvpView().DelOrderSuccess(s);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }

    /**
     * 支付宝支付订单
     *
     * @param observable
     */
    public void alipayTrade(Observable observable) {
        // All request parameters arrive inside the caller's Observable; this method only runs it
        // and passes the OrderBean on to AlipayTradeSuccess.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<OrderBean>(mActivity) {
                @Override
                public void onSuccess(OrderBean s) {
                    if (getMvpView() != null)
                        getMvpView().AlipayTradeSuccess(s);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }

    /**
     * 微信支付订单
     *
     * @param observable
     */
    public void wxpayTrade(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<WxpayTradeBean>(mActivity) {
                @Override
                public void onSuccess(WxpayTradeBean s) {
                    if (getMvpView() != null)
                        getMvpView().WxpayTradeSuccess(s);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().requestFailes(e);
                }
            });
        }
    }

    /**
     * 钱包支付订单
     *
     * @param observable
     */
    public void qbpayTrade(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<QbPayBean>(mActivity) {
                @Override
                public void onSuccess(QbPayBean s) {
                    if (getMvpView() != null)
                        getMvpView().QbpayTradeSuccess(s);
                }

                @Override
                public void onFails(Throwable e) {
                    // Wallet payment failures go to qbRequestFailes instead of the shared
                    // requestFailes, so the view can handle them apart from other order errors.
                    if (getMvpView() != null)
                        getMvpView().qbRequestFailes(e);
                }
            });
        }
    }

}
