/*
 * Callbacks delivering agent info from registerAgentPhone, share data as AgentShraeBean, and any
 * failure as a Throwable.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AgentShraeBean;
import com.prirozo.mvp.model.MyAgentInfoBean;

public interface MyAgentActivityView extends BaseView {
    void registerAgentPhone(MyAgentInfoBean bean);
    void requestFailes(Throwable e);
    void requestShareSuccess(AgentShraeBean bean);
}
