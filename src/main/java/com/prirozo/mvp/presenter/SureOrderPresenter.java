/*
 * Builds an order and starts its payment through one of three channels. getBuildTrade sends a
 * caller-supplied token, data string and map and returns an OrderBean. Each of the three payment
 * methods wraps the out_trade_no in a JSON map, encrypts it and sends it to its own API. The
 * alipay and wxpay requests take no token, while the wallet request adds the appToken read from
 * SPUtils. Each success has its own view callback; failures go to requestFailes, except for the
 * wallet payment, which uses qbrequestFailes.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.wallet.QbPayBean;
import com.prirozo.mvp.view.SureOrderView;
import com.prirozo.net.RxCallback;
import com.prirozo.ui.activity.order.OrderBean;
import com.prirozo.ui.activity.order.WxpayTradeBean;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class SureOrderPresenter extends BasePresenter<SureOrderView> {
    /*获取订单信息*/
    public void getBuildTrade(String token, String data, Map<String, String> hash) {
        if (null != getRxJavaRequest()) {
            // data and hash are passed through as given; unlike in the payment methods, nothing
            // here is serialized or encrypted.
            getRxJavaRequest().getRequestDatas(workerApis.getBuildTrade(token, data, hash), new RxCallback<OrderBean>(mActivity, true) {
                @Override
                public void onSuccess(OrderBean orderBean) {
                    if (getMvpView() != null) {
                        getMvpView().BuildTradeSuccess(orderBean);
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

    /*支付宝预支付*/
    public void alipayTrade(String out_trade_no) {
        if (null != getRxJavaRequest()) {
            Map<String, String> map = new HashMap<>();
            // An out_trade_no of "T100" is sent as the encrypted form of {"out_trade_no":"T100"}.
            map.put("out_trade_no", out_trade_no);
            String mapParams = JSONObject.toJSONString(map);
            String data = AesEncryptionUtil.encrypt(mapParams);
            // The response is parsed as the same OrderBean type as in getBuildTrade but is
            // delivered to AlipayTradeSuccess instead.
            getRxJavaRequest().getRequestDatas(workerApis.alipayTrade(data), new RxCallback<OrderBean>(mActivity, true) {
                @Override
                public void onSuccess(OrderBean orderBean) {
                    if (getMvpView() != null) {
                        getMvpView().AlipayTradeSuccess(orderBean);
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

    /*微信预支付*/
    public void wxpayTrade(String out_trade_no) {
        if (null != getRxJavaRequest()) {
            Map<String, String> map = new HashMap<>();
            map.put("out_trade_no", out_trade_no);
            String mapParams = JSONObject.toJSONString(map);
            String data = AesEncryptionUtil.encrypt(mapParams);
            // Uses the same parameter handling as the alipay request; only the API call and the
            // WxpayTradeBean response type differ.
            getRxJavaRequest().getRequestDatas(workerApis.wxpayTrade(data), new RxCallback<WxpayTradeBean>(mActivity, true) {
                @Override
                public void onSuccess(WxpayTradeBean wxpayTradeBean) {
                    if (getMvpView() != null) {
                        getMvpView().WxpayTradeSuccess(wxpayTradeBean);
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

    /*钱包支付*/
    public void qbpayTrade(String out_trade_no) {
        // The token is read before the helper check, so it is fetched even when no request
        // follows.
        String appToken = SPUtils.getInstance().getString("appToken");
        if (null != getRxJavaRequest()) {
            Map<String, String> map = new HashMap<>();
            map.put("out_trade_no", out_trade_no);
            String mapParams = JSONObject.toJSONString(map);
            String data = AesEncryptionUtil.encrypt(mapParams);
            getRxJavaRequest().getRequestDatas(workerApis.qbpayTrade(appToken,data), new RxCallback<QbPayBean>(mActivity, true) {
                @Override
                public void onSuccess(QbPayBean qbPayBean) {
                    if (getMvpView() != null) {
                        getMvpView().QbpayTradeSuccess(qbPayBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        // A separate failure callback lets the view handle a failed wallet payment
                        // apart from failures of the other order requests.
                        getMvpView().qbrequestFailes(e);
                    }
                }
            });
        }
    }
}
