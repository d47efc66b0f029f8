/*
 * Extends BaseView: getCouponGoodSuccess receives a CouponGoodsBean, and getCouponGoodFailed
 * receives the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.setting.CouponGoodsBean;

public interface CouponGoodsView extends BaseView {
    void getCouponGoodSuccess(CouponGoodsBean listBean);
    void getCouponGoodFailed(Throwable throwable);

}
