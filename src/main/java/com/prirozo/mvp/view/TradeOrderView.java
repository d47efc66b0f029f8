/*
 * Callbacks for trade orders, current trades, payments, user confirmation, repair lists,
 * recommendations and system brands.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.TuiJianBean;
import com.prirozo.mvp.model.homefragment.RapidSelectionBean;
import com.prirozo.mvp.model.order.TradeOrderBean;
import com.prirozo.mvp.model.repair.CommonFragmentBean;
import com.prirozo.mvp.model.repair.NowTradeByTime;
import com.prirozo.mvp.model.repair.WxRepairBean;
import com.prirozo.mvp.model.repair.publicBean;

public interface TradeOrderView extends BaseView {
    void requestSuccess(TradeOrderBean bean);
    void requestNowTradeSuccess(NowTradeByTime bean);

    /**
     * Takes com.prirozo.mvp.model.PublicBean, while the pay and confirm callbacks below take the
     * repair package's publicBean, a distinct class whose name differs only in case.
     */
    void requestCommonSuccess(PublicBean publicBean);
    void requestFailes(Throwable e);
    /**
     * Qb payment failures come here, apart from requestFailes.
     */
    void qbrequestFailes(Throwable e);
    void AlipayTradeSuccess(publicBean bean);
    void WxpayTradeSuccess(WxRepairBean bean);
    void QbpayTradeSuccess(publicBean bean);
    void userSureSuccess(publicBean bean);
    void requestRepairListSuccess(CommonFragmentBean bean);

    void getTuiJianSuccess(TuiJianBean bean);

    void querySystemBrandSuccess(RapidSelectionBean bean);
}
