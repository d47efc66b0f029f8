/*
 * Fetches YuEDetailsBean data for the YuEDetailsActivtiyView through getRxJavaRequest(), passing
 * the bean to requestSuccess and any error to requestFailes.
 */
package com.prirozo.mvp.presenter.wallet;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.wallet.YuEDetailsBean;
import com.prirozo.mvp.view.wallet.YuEDetailsActivtiyView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class YuEDetailsPresenter extends BasePresenter<YuEDetailsActivtiyView>{
    public void getYuEDetailsData(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<YuEDetailsBean>(mActivity) {
                @Override
                public void onSuccess(YuEDetailsBean yuEDetailsBean) {
                    getMvpView().requestSuccess(yuEDetailsBean);
                }

                @Override
                public void onFails(Throwable e) {
                    // The view is fetched again here rather than captured when the request starts,
                    // so a view that is null by the time of failure is skipped.
                    YuEDetailsActivtiyView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }
}
