/*
 * Extends BaseView: requestSuccess receives an AppleAgentGoodsByIdBean, getShareUrlSuccess an
 * AgentShareUrlBean, and requestFailes the Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AgentShareUrlBean;
import com.prirozo.mvp.model.AppleAgentGoodsByIdBean;

public interface EditorAgentPriceView extends BaseView {
    void requestSuccess(AppleAgentGoodsByIdBean bean);
    void requestFailes(Throwable throwable);
    void getShareUrlSuccess(AgentShareUrlBean bean);

}
