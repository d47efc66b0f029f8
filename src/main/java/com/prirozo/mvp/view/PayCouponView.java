/*
 * Delivers coupon info and the result of a user taking a coupon, with getCouponFailed as its only
 * failure callback.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.order.PayCouponBean;

public interface PayCouponView extends BaseView {
    void getCouponInfoSuccess(PayCouponBean bean);
    void getCouponFailed(Throwable e);
    void userGetCouponSuccess(PublicBean bean);

}
