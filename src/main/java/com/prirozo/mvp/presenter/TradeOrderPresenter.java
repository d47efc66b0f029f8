/*
 * Passes network results for the trade-order screen to a TradeOrderView. Each public method gets
 * an Observable, either from the caller or built by workerApis from an AES-encrypted JSON body. It
 * subscribes to that Observable through the inherited RxJavaRequest with an anonymous RxCallback
 * typed to the expected response bean. On success the callback calls a view method chosen for that
 * bean; on failure it calls an error method. The class declares no fields, so calls are
 * independent and can be made in any order. A result is dropped if the view has detached by the
 * time it arrives.
 */
package com.prirozo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.model.order.TradeOrderBean;
import com.prirozo.mvp.model.repair.CommonFragmentBean;
import com.prirozo.mvp.model.repair.NowTradeByTime;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.TradeOrderView;
import com.prirozo.net.RxCallback;
import com.prirozo.net.RxJavaRequest;
import com.prirozo.utils.AesEncryptionUtil;

import java.util.HashMap;

import rx.Observable;

/**
 * getMvpView, getRxJavaRequest, mActivity and workerApis are not declared here, so they come from
 * BasePresenter; every method below depends on them.
 */
public class TradeOrderPresenter  extends BasePresenter<TradeOrderView> {
    /**
     * The caller builds the Observable; this method only subscribes to it and sends the decoded
     * TradeOrderBean to requestSuccess.
     */
    public void getTradeOrder(Observable observable) {
        RxJavaRequest rxJavaRequest = getRxJavaRequest();
        // When no RxJavaRequest is available, the request is skipped and neither callback runs, so
        // the view gets no success or failure signal at all.
        if (null != getRxJavaRequest() ) {
            // This callback gets a second argument of true, but getCommonData, getNowTradeData,
            // alipayTrade and userSureContext use the one-argument form; keep each method's form
            // when copying these blocks.
            rxJavaRequest.getRequestDatas(observable, new RxCallback<TradeOrderBean>(mActivity,true) {
                @Override
                public void onSuccess(TradeOrderBean s) {
                    // The response can arrive after the view has detached, and this null check
                    // stops a NullPointerException in that case.
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(s);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    // Every method here except qbpayTrade sends its failures to this same
                    // requestFailes, so the view cannot tell from the call which request failed.
                    TradeOrderView mvpView = getMvpView();
                    if (null != mvpView) {
                        mvpView.requestFailes(ex);
                    }
                }
            });
        }
    }

    /**
     * The response is decoded as PublicBean (capital P), which is a different class from the
     * lowercase publicBean used by the payment methods, and it goes to requestCommonSuccess.
     */
    public void setAddPraise(Observable observable) {
        RxJavaRequest rxJavaRequest = getRxJavaRequest();
        if (null != getRxJavaRequest() ) {
            rxJavaRequest.getRequestDatas(observable, new RxCallback<PublicBean>(mActivity,true) {
                @Override
                public void onSuccess(PublicBean s) {
                    if (getMvpView() != null) {
                        getMvpView().requestCommonSuccess(s);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    TradeOrderView mvpView = getMvpView();
                    if (null != mvpView) {
                        mvpView.requestFailes(ex);
                    }
                }
            });
        }
    }
    /**
     * Decodes a CommonFragmentBean and passes it to requestRepairListSuccess.
     */
    public void getCommonData(Observable observable) {
        if (null != getRxJavaRequest() ) {

            getRxJavaRequest().getRequestDatas(observable, new RxCallback<CommonFragmentBean>(mActivity) {
                @Override
                public void onSuccess(CommonFragmentBean s) {
                    if (getMvpView() != null) {
                        getMvpView().requestRepairListSuccess(s);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    TradeOrderView mvpView = getMvpView();
                    if (null != mvpView) {
                        mvpView.requestFailes(ex);
                    }
                }
            });

        }
    }

    /**
     * Decodes a NowTradeByTime and passes it to requestNowTradeSuccess.
     */
    public void getNowTradeData(Observable observable) {
        if (null != getRxJavaRequest() ) {

            getRxJavaRequest().getRequestDatas(observable, new RxCallback<NowTradeByTime>(mActivity) {
                @Override
                public void onSuccess(NowTradeByTime s) {
                    if (getMvpView() != null) {
                        getMvpView().requestNowTradeSuccess(s);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    TradeOrderView mvpView = getMvpView();
                    if (null != mvpView) {
                        mvpView.requestFailes(ex);
                    }
                }
            });

        }
    }

    //---===========================================支付宝=====================
    public void alipayTrade(Observable observable) {
        if (null != getRxJavaRequest() ) {
            // Decodes the lowercase publicBean and passes it to AlipayTradeSuccess.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity) {
                @Override
                public void onSuccess(publicBean s) {
                    if(getMvpView()!=null){
                        getMvpView().AlipayTradeSuccess(s);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    if(getMvpView()!=null){
                        getMvpView().requestFailes(ex);
                    }
                }
            });
        }
    }

    public void wxpayTrade(Observable observable) {
        if (null != getRxJavaRequest() ) {
            // Decodes a WxRepairBean, which is a different response type from the other two
            // payment methods, and passes it to WxpayTradeSuccess.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<WxRepairBean>(mActivity,true) {
                @Override
                public void onSuccess(WxRepairBean s) {
                    if(getMvpView()!=null){
                        getMvpView().WxpayTradeSuccess(s);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    if(getMvpView()!=null){
                        getMvpView().requestFailes(ex);
                    }
                }
            });
        }
    }

    /**
     * Uses the same response type as alipayTrade, but sends success to QbpayTradeSuccess.
     */
    public void qbpayTrade(Observable observable) {
        if (null != getRxJavaRequest() ) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity,true) {
                @Override
                public void onSuccess(publicBean s) {
                    if(getMvpView()!=null){
                        getMvpView().QbpayTradeSuccess(s);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    // Unlike every other method here, failures go to qbrequestFailes, so the view
                    // can handle this payment's errors on their own.
                    if(getMvpView()!=null){
                        getMvpView().qbrequestFailes(ex);
                    }
                }
            });
        }
    }
    /**
     * Forwards the decoded publicBean to userSureSuccess.
     */
    public void userSureContext(Observable observable) {
        if (null != getRxJavaRequest() ) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity) {
                @Override
                public void onSuccess(publicBean s) {
                    if(getMvpView()!=null){
                        getMvpView().userSureSuccess(s);
                    }

                }

                @Override
                public void onFails(Throwable ex) {
                    if(getMvpView()!=null){
                        getMvpView().requestFailes(ex);
                    }

                }
            });
        }
    }

    /**
     * Builds its own request: the map {"cityCode": city_code} is turned into JSON by fastjson and
     * encrypted, and the ciphertext is passed to workerApis.querySystemBrandByCode.
     */
    public void querySystemBrandByCode(String city_code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityCode", city_code);
        // Encryption runs before the null check below, so it still runs when the request is then
        // skipped.
        String json = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (null != getRxJavaRequest() ) {
            getRxJavaRequest().getRequestDatas(workerApis.querySystemBrandByCode(json), new RxCallback<RapidSelectionBean>(mActivity) {
                @Override
                public void onSuccess(RapidSelectionBean s) {
                    if(getMvpView()!=null){
                        getMvpView().querySystemBrandSuccess(s);
                    }

                }

                @Override
                public void onFails(Throwable ex) {
                    if(getMvpView()!=null){
                        getMvpView().requestFailes(ex);
                    }

                }
            });
        }
    }

    /**
     * Puts visit_ip under the key "cityCode", fixes "type" at "3", and sends page as a decimal
     * string (page 2 becomes "2") together with tid. The whole map is encrypted as one JSON
     * string.
     */
    public void getTuiJian(String visit_ip, int page, String tid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityCode", visit_ip);
        map.put("type", "3");
        map.put("page", page + "");
        map.put("tid", tid);
        String json = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        if (null != getRxJavaRequest() ) {
            getRxJavaRequest().getRequestDatas(workerApis.getTuiJian(json), new RxCallback<TuiJianBean>(mActivity) {
                @Override
                public void onSuccess(TuiJianBean s) {
                    if(getMvpView()!=null){
                        getMvpView().getTuiJianSuccess(s);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    if(getMvpView()!=null){
                        getMvpView().requestFailes(ex);
                    }

                }
            });
        }
    }

}
