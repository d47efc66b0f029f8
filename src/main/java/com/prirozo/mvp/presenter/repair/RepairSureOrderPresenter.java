/*
 * Forwards the replies of six requests to RepairSureOrderView: loading a RepairSureOrderBean,
 * three payment calls and two confirmation calls. When getRxJavaRequest() is null, each method
 * returns silently. Otherwise it hands the caller-built Observable to getRequestDatas. Each
 * success maps to its own view method, and failures go to requestFailes, with qbpayTrade alone
 * using qbrequestFailes. The class keeps no fields of its own, so the methods depend only on the
 * inherited request helper, view and mActivity.
 */
package com.prirozo.mvp.presenter.repair;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.RepairSureOrderBean;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.repair.RepairSureOrderView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class RepairSureOrderPresenter extends BasePresenter<RepairSureOrderView> {

    /**
     * Only this loader builds RxCallback with just mActivity. All five trade methods below pass
     * true as a second argument.
     */
    public void getRepairSureOrderData(Observable observable) {

        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<RepairSureOrderBean>(mActivity) {
            @Override
            public void onSuccess(RepairSureOrderBean data) {
                RepairSureOrderView view = getMvpView();
                if (view != null) {
                    view.requestSuccess(data);
                }

            }

            @Override
            public void onFails(Throwable e) {
                RepairSureOrderView view = getMvpView();
                if (view != null) {
                    view.requestFailes(e);
                }
            }
        });
    }

    /**
     * A publicBean reply goes to AlipayTradeSuccess, and a failure goes to the shared
     * requestFailes.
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
     * The reply is read as a WxRepairBean rather than a publicBean, then passed to
     * WxpayTradeSuccess.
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
     * A failure here takes the separate qbrequestFailes path, which lets the view handle this
     * payment's errors apart from the other requests.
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

    /**
     * toSureTrade and toRepairSureTrade differ only in their success call, toSureTradeSuccess or
     * toRepairSureTradeSuccess. Both report failures through requestFailes, so a failure alone
     * does not show which of the two was sent.
     */
    public void toSureTrade(Observable observable) {

        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity,true) {

            @Override
            public void onSuccess(publicBean data) {
                if (getMvpView() != null) {
                    getMvpView().toSureTradeSuccess(data);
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
     * On success this calls toRepairSureTradeSuccess with the publicBean reply, and the result is
     * dropped if getMvpView() is null at that moment.
     */
    public void toRepairSureTrade(Observable observable) {

        if (getRxJavaRequest() == null)
            return;

        getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity,true) {

            @Override
            public void onSuccess(publicBean data) {
                if (getMvpView() != null) {
                    getMvpView().toRepairSureTradeSuccess(data);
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
