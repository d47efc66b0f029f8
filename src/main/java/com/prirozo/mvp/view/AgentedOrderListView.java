/*
 * Extends BaseView: getAgentTradePage receives a MyAgentTradeBean, and requestFailes receives the
 * Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.MyAgentTradeBean;

public interface AgentedOrderListView extends BaseView {
    void  getAgentTradePage(MyAgentTradeBean bean);
    void requestFailes(Throwable throwable);

}
