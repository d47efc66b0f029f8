/*
 * Loads the goods a coupon applies to from an Observable the caller builds, and reports the
 * CouponGoodsBean to getCouponGoodSuccess or the error to getCouponGoodFailed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.setting.CouponGoodsBean;
import com.prirozo.mvp.view.CouponGoodsView;
import com.prirozo.net.RxCallback;

import rx.Observable;

//获取优惠券指定商品
public class CouponGoodsPresenter extends BasePresenter<CouponGoodsView> {
    public void getCouponGoods(Observable observable) {
        // The presenter adds no coupon parameters of its own; everything that selects the coupon
        // lives in the Observable passed in. A null request helper leaves the view without any
        // callback.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<CouponGoodsBean>(mActivity) {
                @Override
                public void onSuccess(CouponGoodsBean couponGoodsBean) {
                    if (getMvpView() != null) {
                        getMvpView().getCouponGoodSuccess(couponGoodsBean);

                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().getCouponGoodFailed(e);
                    }
                }
            });
        }

    }


}
