/*
 * Loads the bank card list and removes a card, each through getRxJavaRequest() with an RxCallback
 * built on mActivity. A list goes to requestSuccess and a removal to requestUnBindSuccess. Both
 * methods send errors to the same requestFailes, so that call alone does not show which request
 * failed.
 */
package com.prirozo.mvp.presenter.wallet;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.wallet.BankCardActivityBean;
import com.prirozo.mvp.model.wallet.BindingBankCardActivityBean;
import com.prirozo.mvp.view.wallet.BankCardActivityView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class BankCardActivityPresenter extends BasePresenter<BankCardActivityView> {
    public void getBankListData(Observable observable) {
        if (getRxJavaRequest() != null) {
            // The callback's type argument fixes what onSuccess receives, and the Observable is
            // raw, so the caller must supply one that emits a BankCardActivityBean.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<BankCardActivityBean>(mActivity) {
                @Override
                public void onSuccess(BankCardActivityBean bankCardActivityBean) {
                    // The view is read when the callback runs and checked for null, so with no
                    // view the result is dropped.
                    BankCardActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestSuccess(bankCardActivityBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    BankCardActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }

    public void deleteUserCard(Observable observable) {
        if (getRxJavaRequest() != null) {
            // A removal answers with a BindingBankCardActivityBean, the same type a binding
            // returns, not a list bean.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<BindingBankCardActivityBean>(mActivity) {
                @Override
                public void onSuccess(BindingBankCardActivityBean bindingBankCardActivityBean) {
                    BankCardActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestUnBindSuccess(bindingBankCardActivityBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    BankCardActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }
}
