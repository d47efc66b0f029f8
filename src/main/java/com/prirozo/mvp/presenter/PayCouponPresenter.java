/*
 * Fetches coupon info for a payment and submits a coupon claim, running caller-built Observables
 * through the base presenter's RxJava request helper. Each request reports success to its own view
 * callback, but both failures share getCouponFailed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.order.PayCouponBean;
import com.prirozo.mvp.view.PayCouponView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class PayCouponPresenter extends BasePresenter<PayCouponView> {

    public void getCouponInfoRequest(Observable observable) {
        if (getRxJavaRequest() != null) {
            // The coupon-info callback is created with the extra true argument, while the claim
            // callback below uses the one-argument constructor.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PayCouponBean>(mActivity, true) {
                @Override
                public void onSuccess(PayCouponBean payCouponBean) {
                    if (getMvpView() != null)
                        getMvpView().getCouponInfoSuccess(payCouponBean);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null)
                        getMvpView().getCouponFailed(e);
                }
            });
        }
    }


    public void userGetCoupon(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView() != null)
                        getMvpView().userGetCouponSuccess(publicBean);
                }

                @Override
                public void onFails(Throwable e) {
                    // The view cannot tell from this callback whether loading or claiming failed;
                    // it only receives the Throwable.
                    if (getMvpView() != null)
                        getMvpView().getCouponFailed(e);
                }
            });
        }
    }
}
