/*
 * Extends BaseView with callbacks for AmallCar data: loading yields an AmallCarBean, cancelling
 * goods a PublicBean, judegDefaultAddress a SureOrderBean, and recommendations an AmallTJBean,
 * while getShopCarFailed takes the Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AmallTJBean;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.car.AmallCarBean;
import com.prirozo.mvp.model.prodetail.SureOrderBean;

public interface AmallCarView extends BaseView {
    void getShopCarDataSuccess(AmallCarBean carBean);
    void getShopCarFailed(Throwable throwable);
    /**
     * Receives num, position and type alongside the PublicBean, letting an implementation relate
     * the result to the row and change that produced it.
     */
    void addOrInCreaseCarGoodsNumSuccess(PublicBean bean,int num,int position,int type);
    void cancelCarGoodsSuccess(PublicBean bean);
    void  judegDefaultAddress(SureOrderBean bean);
    void getRecommendDataSuccess(AmallTJBean dataBean);
}
