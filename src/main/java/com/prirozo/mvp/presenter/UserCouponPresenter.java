/*
 * Loads and cancels a user's coupons for a UserCouponView. Both methods subscribe to a
 * caller-built Observable through the inherited RxJavaRequest with the one-argument RxCallback.
 * The two successes go to different view methods, and both failures go to UserCouponFailed.
 * Nothing is sent when RxJavaRequest is null.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.UserCouponBean;
import com.prirozo.mvp.view.UserCouponView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class UserCouponPresenter extends BasePresenter<UserCouponView> {

    /**
     * Sends the decoded UserCouponBean to getUserCouponSuccess, but only while a view is attached.
     */
    public void getUserCoupon(Observable observable) {
        if (null != getRxJavaRequest() ) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<UserCouponBean>(mActivity) {
                @Override
                public void onSuccess(UserCouponBean response) {
                    if (getMvpView() != null) {
                        getMvpView().getUserCouponSuccess(response);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    if (getMvpView() != null) {
                        getMvpView().UserCouponFailed(ex);
                    }
                }
            });
        }
    }

    public void cancelUserCoupon(Observable observable) {
        if (null != getRxJavaRequest() ) {
            // The cancel response is decoded as the generic PublicBean rather than a
            // coupon-specific type.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean response) {
                    if (getMvpView() != null) {
                        getMvpView().cancelUserCouponSuccess(response);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    if (getMvpView() != null) {
                        // Cancel failures reuse UserCouponFailed, so the view gets the same error
                        // callback whether loading or cancelling failed.
                        getMvpView().UserCouponFailed(ex);
                    }
                }
            });
        }
    }

}
