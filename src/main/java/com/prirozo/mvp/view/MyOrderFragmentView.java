/*
 * Callbacks for an order list plus its pay, delete and cancel actions, where each payment channel
 * returns its own bean type.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.order.MyOrderBean;
import com.prirozo.mvp.model.wallet.QbPayBean;
import com.prirozo.ui.activity.order.OrderBean;
import com.prirozo.ui.activity.order.WxpayTradeBean;

/**
 * 我的订单
 */

public interface MyOrderFragmentView extends BaseView {
    void MyOrderSuccess(MyOrderBean bean);
    void requestFailes(Throwable e);

    void AlipayTradeSuccess(OrderBean bean);
    void WxpayTradeSuccess(WxpayTradeBean bean);
    /**
     * Qb payment failures go to qbRequestFailes instead of requestFailes, so that path can be
     * handled on its own.
     */
    void QbpayTradeSuccess(QbPayBean bean);
    void qbRequestFailes(Throwable e);
    void DelOrderSuccess(PublicBean bean);
    void EscOrderSuccess(PublicBean bean);
}
