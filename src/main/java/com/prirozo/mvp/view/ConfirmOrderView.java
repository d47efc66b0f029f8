/*
 * Extends BaseView with callbacks for a scheme order and its payment: the order callbacks receive
 * SchemeOrder or OrderBean, the Alipay, Wxpay and Qbpay callbacks each get their own bean type,
 * and two failure callbacks take a Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.order.SchemeOrder;
import com.prirozo.mvp.model.wallet.QbPayBean;
import com.prirozo.ui.activity.order.OrderBean;
import com.prirozo.ui.activity.order.WxpayTradeBean;

public interface ConfirmOrderView extends BaseView {
    void SchemeTransOrderSuccess(SchemeOrder bean);
    void SchemeTransOrderFailed(Throwable throwable);
    void AlipayTradeSuccess(OrderBean bean);
    void WxpayTradeSuccess(WxpayTradeBean bean);
    void QbpayTradeSuccess(QbPayBean bean);
    void QbOrderFailed(Throwable throwable);
    /**
     * Receives OrderBean, the same type AlipayTradeSuccess receives, rather than a SchemeOrder.
     */
    void putSchemeOrderSuccess(OrderBean bean);

}
