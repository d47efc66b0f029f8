/*
 * Fetches MyWalletBean data for the wallet view through getRxJavaRequest(), forwarding the bean to
 * requestSuccess and any error to requestFailes.
 */
package com.prirozo.mvp.presenter.wallet;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.wallet.MyWalletBean;
import com.prirozo.mvp.view.wallet.MyWalletActivityView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class MyWalletActivityPresenter extends BasePresenter<MyWalletActivityView> {
    public void getMyWalletData(Observable observable) {
        // If the presenter has no request object, the Observable is never passed on and the view
        // gets no callback.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<MyWalletBean>(mActivity) {
                @Override
                public void onSuccess(MyWalletBean myWalletBean) {
                    getMvpView().requestSuccess(myWalletBean);
                }

                @Override
                public void onFails(Throwable e) {
                    MyWalletActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }
}
