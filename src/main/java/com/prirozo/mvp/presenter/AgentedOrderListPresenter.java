/*
 * Loads the agent order list for a token and type through workerApis.agentTradeList and forwards
 * the MyAgentTradeBean or the failure to the attached view.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.MyAgentTradeBean;
import com.prirozo.mvp.view.AgentedOrderListView;
import com.prirozo.net.RxCallback;

public class AgentedOrderListPresenter extends BasePresenter<AgentedOrderListView> {


    /**
     * 获取代销专区
     * @param token
     * @param type
     */
    public void getAgentTrade(String token, String type) {
        if (getRxJavaRequest() != null) {
            // The type string is passed on unchanged; this RxCallback takes only the activity,
            // unlike the details presenter, which also passes true.
            getRxJavaRequest().getRequestDatas(workerApis.agentTradeList(token, type),
                    new RxCallback<MyAgentTradeBean>(mActivity) {
                        @Override
                        public void onSuccess(MyAgentTradeBean agentTrade) {
                            if (getMvpView() != null) {
                                // Dropped when getMvpView returns null.
                                getMvpView().getAgentTradePage(agentTrade);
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
