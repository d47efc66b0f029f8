/*
 * Delivers sale orders as a MyOrderBean, the same type MyOrderFragmentView uses, and confirm,
 * unsave, refund and delete results as PublicBean, with one failure callback.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.order.MyOrderBean;

public interface ShopSaleView extends BaseView {
    void getShopSaleOrderSuccess(MyOrderBean bean);
    void sureShopOrderSuccess(PublicBean bean);
    void unSaveShopOrderSuccess(PublicBean bean);
    void refundShopOrderSuccess(PublicBean bean);
    void deleteShopOrderSuccess(PublicBean bean);

    void  requestFailed(Throwable e);

}
