/*
 * Extends BaseView: requestSuccess delivers an AgentGoodsListBean, and requestFailes delivers the
 * Throwable of a failed request.
 */
package com.prirozo.mvp.view;

import com.prirozo.base.BaseView;
import com.prirozo.mvp.model.AgentGoodsListBean;

public interface AgentClassifyView extends BaseView {
    void requestSuccess(AgentGoodsListBean listBean);
    void requestFailes(Throwable throwable);
}
