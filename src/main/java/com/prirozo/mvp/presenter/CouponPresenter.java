/*
 * Forwards two coupon requests, each built by the caller as an RxJava 1 Observable, through the
 * base presenter's request helper and hands the result to the attached CouponMView. Each method
 * does nothing when getRxJavaRequest() is null, and each callback drops its result when no view is
 * attached at the moment it fires.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.CouponBean;
import com.prirozo.mvp.view.CouponMView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class CouponPresenter extends BasePresenter<CouponMView> {
    public void getCouponInfoRequest(Observable observable){
        if (getRxJavaRequest()!=null){
            // The raw Observable lets any request through, so nothing at compile time ties its
            // result to the CouponBean this callback takes.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<CouponBean>(mActivity,true) {
                @Override
                public void onSuccess(CouponBean couponBean) {
                    if (getMvpView()!=null){
                        getMvpView().getCouponInfoSuccess(couponBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().getCouponFailed(e);
                    }
                }
            });
        }
    }

    /**
     * Shares getCouponFailed with the info request, so the view cannot tell from the error alone
     * which of the two calls failed.
     */
    public void userGetCoupon(Observable observable){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity,true) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().userGetCouponSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().getCouponFailed(e);
                    }
                }
            });
        }
    }
}
