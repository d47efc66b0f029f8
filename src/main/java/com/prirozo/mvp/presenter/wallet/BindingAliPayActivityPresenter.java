/*
 * Runs two requests for the binding view through getRxJavaRequest(). bindingAliPay delivers a
 * BindingAliPayActivityBean to requestSuccess, and bindingAliPaySendMess delivers a PublicBean to
 * getPhoneCode. Failures go to requestFailes, with the caller's label added for the second
 * request.
 */
package com.prirozo.mvp.presenter.wallet;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.wallet.BindingAliPayActivityBean;
import com.prirozo.mvp.view.wallet.BindingAliPayActivityView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class BindingAliPayActivityPresenter extends BasePresenter<BindingAliPayActivityView> {
    public void bindingAliPay(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<BindingAliPayActivityBean>(mActivity) {
                @Override
                public void onSuccess(BindingAliPayActivityBean bindingAliPayActivityBean) {
                    getMvpView().requestSuccess(bindingAliPayActivityBean);
                }

                @Override
                public void onFails(Throwable e) {
                    BindingAliPayActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }

    /**
     * label is final so the anonymous callback can capture it; it is not sent with the request and
     * only comes back with a failure, which lets the view tell this failure from one raised by
     * bindingAliPay.
     */
    public void bindingAliPaySendMess(Observable observable, final int label) {
        if (getRxJavaRequest() != null) {
            // Unlike the other calls here, RxCallback gets a second argument, true.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity, true) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().getPhoneCode(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(e, label);
                    }
                }
            });
        }
    }
}
