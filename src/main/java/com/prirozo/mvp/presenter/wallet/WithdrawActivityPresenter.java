/*
 * Serves the withdraw view with three requests through getRxJavaRequest(): submitting a
 * withdrawal, loading the bank list, and loading TiXianJieMian data. Each callback forwards the
 * parsed bean to the view. Every error goes to the single requestFailes, so failures of the three
 * calls arrive alike.
 */
package com.prirozo.mvp.presenter.wallet;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.wallet.BankCardActivityBean;
import com.prirozo.mvp.model.wallet.BindingBankCardActivityBean;
import com.prirozo.mvp.model.wallet.TiXianJieMian;
import com.prirozo.mvp.view.wallet.WithdrawActivityView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class WithdrawActivityPresenter extends BasePresenter<WithdrawActivityView> {
    //提现
    public void toWithdraw(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<BindingBankCardActivityBean>(mActivity) {
                @Override
                public void onSuccess(BindingBankCardActivityBean bindingBankCardActivityBean) {
                    // This call and getBankListData both use requestSuccess with different bean
                    // types, so the view's requestSuccess must accept both, either as overloads or
                    // through a common parameter type.
                    getMvpView().requestSuccess(bindingBankCardActivityBean);
                }

                @Override
                public void onFails(Throwable e) {
                    WithdrawActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }

    //获取银行列表
    public void getBankListData(Observable observable) {
        if (getRxJavaRequest() != null) {
            // Parses the same BankCardActivityBean type as
            // BankCardActivityPresenter.getBankListData, but delivers it to the withdraw view.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<BankCardActivityBean>(mActivity) {
                @Override
                public void onSuccess(BankCardActivityBean bankCardActivityBean) {
                    getMvpView().requestSuccess(bankCardActivityBean);
                }

                @Override
                public void onFails(Throwable e) {
                    WithdrawActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }

    /**
     * Unlike the other two, the result goes to its own view method, tiXianJieMianSuccess.
     */
    public void tiXianJieMian(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<TiXianJieMian>(mActivity) {
                @Override
                public void onSuccess(TiXianJieMian tiXianJieMian) {
                    getMvpView().tiXianJieMianSuccess(tiXianJieMian);
                }

                @Override
                public void onFails(Throwable e) {
                    WithdrawActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }
}
