/*
 * Runs the order-confirmation and payment steps, each from an Observable the caller builds:
 * loading the scheme order, submitting it, and starting an alipayTrade, wxpayTrade or qbpayTrade
 * payment. Every callback is built with the extra true argument. Results go to one view method per
 * step. Failures of the first four calls share SchemeTransOrderFailed, and only qbpayTrade reports
 * to QbOrderFailed. The presenter keeps no state between calls, so the view alone decides the
 * order in which the steps run.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.order.SchemeOrder;
import com.prirozo.mvp.model.wallet.QbPayBean;
import com.prirozo.mvp.view.ConfirmOrderView;
import com.prirozo.net.RxCallback;
import com.prirozo.ui.activity.order.OrderBean;
import com.prirozo.ui.activity.order.WxpayTradeBean;

import rx.Observable;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderView> {
    public void getSchemeOrder(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<SchemeOrder>(mActivity, true) {
                @Override
                public void onSuccess(SchemeOrder schemeTransOrderBean) {
                    if (getMvpView() != null) {
                        getMvpView().SchemeTransOrderSuccess(schemeTransOrderBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().SchemeTransOrderFailed(e);
                    }
                }
            });
        }

    }

    public void putSchemeOrder(Observable observable) {
        if (getRxJavaRequest() != null) {
            // The submit call and alipayTrade both parse the reply as OrderBean, but report it to
            // different view methods.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<OrderBean>(mActivity, true) {
                @Override
                public void onSuccess(OrderBean schemeTransOrderBean) {
                    if (getMvpView() != null) {
                        getMvpView().putSchemeOrderSuccess(schemeTransOrderBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().SchemeTransOrderFailed(e);
                    }
                }
            });
        }

    }

    public void alipayTrade(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<OrderBean>(mActivity, true) {
                @Override
                public void onSuccess(OrderBean alipayTradeBean) {
                    if (getMvpView() != null) {
                        getMvpView().AlipayTradeSuccess(alipayTradeBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        // A failed alipay trade reaches the view through the same method as a
                        // failed order load, so the callback alone does not tell the view which
                        // one failed.
                        getMvpView().SchemeTransOrderFailed(e);
                    }
                }
            });
        }

    }

    public void wxpayTrade(Observable observable) {
        if (getRxJavaRequest() != null) {
            // This is the only payment that parses a WxpayTradeBean; the presenter passes its
            // fields on without reading them.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<WxpayTradeBean>(mActivity, true) {
                @Override
                public void onSuccess(WxpayTradeBean wxpayTradeBean) {
                    if (getMvpView() != null) {
                        getMvpView().WxpayTradeSuccess(wxpayTradeBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().SchemeTransOrderFailed(e);
                    }
                }
            });
        }

    }

    public void qbpayTrade(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<QbPayBean>(mActivity, true) {
                @Override
                public void onSuccess(QbPayBean qbPayBean) {
                    if (getMvpView() != null) {
                        getMvpView().QbpayTradeSuccess(qbPayBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        // qbpayTrade is the only call here with its own failure method.
                        getMvpView().QbOrderFailed(e);
                    }
                }
            });
        }

    }
}
