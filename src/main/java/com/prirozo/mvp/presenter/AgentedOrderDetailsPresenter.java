/*
 * Loads the details of one agent order by token and order id through workerApis.getAgentTradeInfo.
 * The AgentTradeDetailsBean or the failure is passed to the attached view.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AgentTradeDetailsBean;
import com.prirozo.mvp.view.AgentedOrderDetailsView;
import com.prirozo.net.RxCallback;

/**
 * description：代销专区
 */
public class AgentedOrderDetailsPresenter extends BasePresenter<AgentedOrderDetailsView> {


    /**
     * 获取代销专区
     * @param token
     * @param orderId
     */
    public void getAgentTradeInfo(String token, String orderId) {
        if (getRxJavaRequest() != null) {
            // Both values go to the API unchanged; with no request object the call is skipped and
            // the view hears nothing.
            getRxJavaRequest().getRequestDatas(workerApis.getAgentTradeInfo(token, orderId),
                    new RxCallback<AgentTradeDetailsBean>(mActivity, true) {
                        @Override
                        public void onSuccess(AgentTradeDetailsBean agentTradeDetails) {
                            // When getMvpView returns null the result is discarded.
                            if (getMvpView() != null) {
                                getMvpView().getAgentTradeInfoSuccess(agentTradeDetails);
                            }
                        }

                        @Override
                        public void onFails(Throwable e) {
                            if (getMvpView() != null) {
                                getMvpView().requestFailes(e);
                            }
                        }
                    });
        }
    }
}
