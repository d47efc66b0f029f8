/*
 * Starts a top-up through one of two payment routes, each sent through getRxJavaRequest() with an
 * RxCallback on mActivity. The routes differ in the bean they parse, RechargeActivityBean or
 * WeiXinPayBean, and in the view method that receives it, requestSuccess or requestWeiXinSuccess.
 * Both report errors through the same requestFailes.
 */
package com.prirozo.mvp.presenter.wallet;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.WeiXinPayBean;
import com.prirozo.mvp.model.wallet.RechargeActivityBean;
import com.prirozo.mvp.view.wallet.RechargeActivityView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class RechargeActivityPresenter extends BasePresenter<RechargeActivityView> {
    //支付宝充值
    public void AliPayRecharge(Observable observable) {
        if (getRxJavaRequest() != null) {
            // The Observable is raw, so nothing checks at compile time that it emits a
            // RechargeActivityBean; the caller must pass the matching one to each method.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<RechargeActivityBean>(mActivity) {
                @Override
                public void onSuccess(RechargeActivityBean rechargeActivityBean) {
                    getMvpView().requestSuccess(rechargeActivityBean);
                }

                @Override
                public void onFails(Throwable e) {
                    RechargeActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }

    public void WeiXinPayRecharge(Observable observable) {
//        微信充值
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<WeiXinPayBean>(mActivity) {
                @Override
                public void onSuccess(WeiXinPayBean weiXinPayBean) {
                    getMvpView().requestWeiXinSuccess(weiXinPayBean);
                }

                @Override
                public void onFails(Throwable e) {
                    RechargeActivityView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(e);
                    }
                }
            });
        }
    }
}
