/*
 * Extends BaseView: getAgentTradePage receives an AgentFriendListBean, and requestFailes receives
 * the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AgentFriendListBean;

public interface AgentFriendListView extends BaseView {
    void  getAgentTradePage(AgentFriendListBean bean);
    void requestFailes(Throwable throwable);

}
