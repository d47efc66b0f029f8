/*
 * Forwards the replies of five requests to CommonFragmentView: loading a CommonFragmentBean,
 * cancelling an order, and three payment calls. When getRxJavaRequest() is null, every method
 * returns without any callback. Otherwise the caller-built Observable goes to getRequestDatas with
 * an RxCallback for the expected bean. Each success has its own view method, and failures go to
 * requestFailes, except in qbpayTrade, which reports through qbrequestFailes. Any reply is dropped
 * whenever getMvpView() returns null.
 */
package com.prirozo.mvp.presenter.repair;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.CommonFragmentBean;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.repair.CommonFragmentView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class CommonFragmentPresenter extends BasePresenter<CommonFragmentView> {

    /**
     * The loaded CommonFragmentBean goes to requestSuccess. This method and getCancelOrder build
     * RxCallback with only mActivity.
     */
    public void getCommonData(Observable observable) {

        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<CommonFragmentBean>(mActivity) {
            @Override
            public void onSuccess(CommonFragmentBean data) {
                CommonFragmentView view = getMvpView();
                if (view != null) {
                    view.requestSuccess(data);
                }

            }

            @Override
            public void onFails(Throwable e) {
                CommonFragmentView view = getMvpView();
                if (view != null) {
                    view.requestFailes(e);
                }
            }
        });
    }


    /**
     * The publicBean reply goes to requestCancelSuccess, not requestSuccess, which keeps it apart
     * from the CommonFragmentBean reply of getCommonData. Failures still share requestFailes.
     */
    public void getCancelOrder(Observable observable) {

        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity) {
            @Override
            public void onSuccess(publicBean data) {
                CommonFragmentView view = getMvpView();
                if (view != null) {
                    view.requestCancelSuccess(data);
                }

            }

            @Override
            public void onFails(Throwable e) {
                CommonFragmentView view = getMvpView();
                if (view != null) {
                    view.requestFailes(e);
                }
            }
        });
    }


    /**
     * The three payment methods build RxCallback with a second argument of true, unlike the two
     * methods above. In this one, a publicBean reply goes to AlipayTradeSuccess.
     */
    public void alipayTrade(Observable observable) {

        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity,true) {
            @Override
            public void onSuccess(publicBean data) {
                if (getMvpView() != null) {
                    getMvpView().AlipayTradeSuccess(data);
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


    /**
     * Unlike the other two payment methods, this one reads the reply as a WxRepairBean before
     * passing it to WxpayTradeSuccess.
     */
    public void wxpayTrade(Observable observable) {

        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<WxRepairBean>(mActivity,true) {

            @Override
            public void onSuccess(WxRepairBean data) {
                if (getMvpView() != null) {
                    getMvpView().WxpayTradeSuccess(data);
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


    /**
     * The publicBean reply goes to QbpayTradeSuccess. Failures go to qbrequestFailes instead of
     * requestFailes, so this payment's errors reach the view on a path of their own.
     */
    public void qbpayTrade(Observable observable) {

        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity,true) {

            @Override
            public void onSuccess(publicBean data) {
                if (getMvpView() != null) {
                    getMvpView().QbpayTradeSuccess(data);
                }
            }

            @Override
            public void onFails(Throwable e) {
                if (getMvpView() != null) {
                    getMvpView().qbrequestFailes(e);
                }
            }
        });
    }

}
