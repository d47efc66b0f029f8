/*
 * Extends BaseView with coupon callbacks: coupon info arrives as a CouponBean, claiming a coupon
 * as a PublicBean, failures as a Throwable, and clearContentView takes no data.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.CouponBean;

public interface CouponMView extends BaseView {
    void getCouponInfoSuccess(CouponBean bean);
    void userGetCouponSuccess(PublicBean bean);
    void getCouponFailed(Throwable throwable);
    void  clearContentView();

}
