/*
 * Callbacks for building a trade and paying it by Alipay, Wx or Qb, each pay channel with its own
 * bean type.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.wallet.QbPayBean;
import com.prirozo.ui.activity.order.OrderBean;
import com.prirozo.ui.activity.order.WxpayTradeBean;

public interface SureOrderView extends BaseView {
    void BuildTradeSuccess(OrderBean bean);
    void AlipayTradeSuccess(OrderBean bean);
    void WxpayTradeSuccess(WxpayTradeBean bean);
    void QbpayTradeSuccess(QbPayBean bean);
    /**
     * Qb payment failures come here rather than to requestFailes.
     */
    void qbrequestFailes(Throwable e);
    void requestFailes(Throwable e);
}
