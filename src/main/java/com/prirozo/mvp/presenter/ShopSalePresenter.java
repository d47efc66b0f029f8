/*
 * Runs shop sale order requests that the caller has already built as RxJava observables and routes
 * each parsed response to the matching ShopSaleView callback. Each method first checks for a
 * request helper from BasePresenter and does nothing if there is none, so in that case no callback
 * fires. Results are delivered only while getMvpView() returns a view; otherwise they are dropped.
 * All three requests report failures through the shared requestFailed callback.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.order.MyOrderBean;
import com.prirozo.mvp.view.ShopSaleView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ShopSalePresenter extends BasePresenter<ShopSaleView> {
    public void getShopSaleOrder(Observable observable) {
        if (null != getRxJavaRequest()) {
            // The response is parsed as MyOrderBean rather than the PublicBean used by the other
            // two requests in this class.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<MyOrderBean>(mActivity) {
                @Override
                public void onSuccess(MyOrderBean myOrderBean) {
                    if (getMvpView() != null) {
                        getMvpView().getShopSaleOrderSuccess(myOrderBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (null != getMvpView()) {
                        getMvpView().requestFailed(e);
                    }
                }
            });
        }
    }

    public void unSaveShopOrder(Observable observable) {//取消保留订单
        if (null != getRxJavaRequest()) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().unSaveShopOrderSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (null != getMvpView()) {
                        getMvpView().requestFailed(e);
                    }
                }
            });
        }
    }

    /**
     * label only selects which success callback runs; the observable alone decides what is sent.
     */
    public void refundShopOrder(Observable observable, final int label) {//退款后续处理
        if (null != getRxJavaRequest()) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView() != null) {
                        // Only the value 1 picks the refund callback; any other label, such as 0
                        // or 2, falls through to sureShopOrderSuccess.
                        if (label == 1) {
                            getMvpView().refundShopOrderSuccess(publicBean);
                        } else {
                            getMvpView().sureShopOrderSuccess(publicBean);
                        }
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (null != getMvpView()) {
                        getMvpView().requestFailed(e);
                    }
                }
            });
        }
    }
}
