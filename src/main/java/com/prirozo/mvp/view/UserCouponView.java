/*
 * Delivers the user's coupons and a cancel result as PublicBean, with UserCouponFailed as the only
 * failure callback.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.UserCouponBean;

public interface UserCouponView extends BaseView {
    void getUserCouponSuccess(UserCouponBean couponBean);
    void cancelUserCouponSuccess(PublicBean publicBean);
    void UserCouponFailed(Throwable e);

}
