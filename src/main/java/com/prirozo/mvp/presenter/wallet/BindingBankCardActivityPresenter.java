/*
 * Sends one bank card binding request through getRxJavaRequest(), with an RxCallback built on
 * mActivity. A BindingBankCardActivityBean goes to the view's requestSuccess and any error goes to
 * requestFailes. When getRxJavaRequest() returns null, nothing is sent and neither callback runs.
 */
package com.prirozo.mvp.presenter.wallet;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.wallet.BindingBankCardActivityBean;
import com.prirozo.mvp.view.wallet.BindingBankCardActivityView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class BindingBankCardActivityPresenter extends BasePresenter<BindingBankCardActivityView> {
    public void bindingBankCard(Observable observable) {
        if (getRxJavaRequest() != null) {
            // The raw Observable must emit BindingBankCardActivityBean, the type argument given
            // here.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<BindingBankCardActivityBean>(mActivity) {
                @Override
                public void onSuccess(BindingBankCardActivityBean bindingBankCardActivityBean) {
                    getMvpView().requestSuccess(bindingBankCardActivityBean);
                }

                @Override
                public void onFails(Throwable e) {
                    BindingBankCardActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }
}
