/*
 * Fetches IntegralActivityBean data for the view in one request. The caller's Observable and an
 * RxCallback go to the object from getRxJavaRequest(), which calls back with the bean for
 * requestSuccess or with the error for requestFailes.
 */
package com.prirozo.mvp.presenter.wallet;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.wallet.IntegralActivityBean;
import com.prirozo.mvp.view.wallet.IntegralActivityView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class IntegralActivityPresenter extends BasePresenter<IntegralActivityView> {
    public void getIntegralData(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<IntegralActivityBean>(mActivity) {
                @Override
                public void onSuccess(IntegralActivityBean integralActivityBean) {
                    getMvpView().requestSuccess(integralActivityBean);
                }

                @Override
                public void onFails(Throwable e) {
                    // A null view drops the error without reporting it anywhere.
                    IntegralActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }
}
