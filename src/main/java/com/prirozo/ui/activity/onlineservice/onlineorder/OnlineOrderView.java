/*
 * Callbacks the presenter uses to hand order pages, confirmation replies and request errors to the
 * fragment.
 */
package com.prirozo.ui.activity.onlineservice.onlineorder;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.repair.publicBean;

public interface OnlineOrderView extends BaseView {
    void requestSuccess(TradeManageBean tradeManageBean);

    void userSureSuccess(publicBean userSureBean);

    void requestFailes(Throwable p);
}
