/*
 * Extends BaseView: getAgentTradeInfoSuccess receives an AgentTradeDetailsBean, and requestFailes
 * receives the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AgentTradeDetailsBean;

public interface AgentedOrderDetailsView extends BaseView {
    void  getAgentTradeInfoSuccess(AgentTradeDetailsBean bean);
    void requestFailes(Throwable throwable);

}
