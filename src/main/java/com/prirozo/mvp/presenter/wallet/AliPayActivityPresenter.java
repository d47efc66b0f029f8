/*
 * Runs one request for the view of this presenter and routes its outcome back to it. The caller
 * builds the Observable, getAliPayData hands it with an RxCallback to the object from
 * getRxJavaRequest(), and the callback passes the parsed AliPayActivityBean to requestSuccess or
 * the error to requestFailes.
 */
package com.prirozo.mvp.presenter.wallet;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.wallet.AliPayActivityBean;
import com.prirozo.mvp.view.wallet.AliPayActivityView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class AliPayActivityPresenter extends BasePresenter<AliPayActivityView> {
    public void getAliPayData(Observable observable) {
        // With no request object the call is skipped, and the view hears nothing, neither success
        // nor failure.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<AliPayActivityBean>(mActivity) {
                @Override
                public void onSuccess(AliPayActivityBean aliPayActivityBean) {
                    AliPayActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestSuccess(aliPayActivityBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    AliPayActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }
}
