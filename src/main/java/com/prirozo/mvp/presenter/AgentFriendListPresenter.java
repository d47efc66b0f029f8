/*
 * Requests one page of agent friend data by token, keyword and page number, and forwards the
 * result to the attached view.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AgentFriendListBean;
import com.prirozo.mvp.view.AgentFriendListView;
import com.prirozo.net.RxCallback;

public class AgentFriendListPresenter extends BasePresenter<AgentFriendListView> {


    public void getAgentFriend(String token, String keyWords, int pageNo) {
        if (getRxJavaRequest() != null) {
            // Unlike the encrypting presenters, the keyword and pageNo go to
            // workerApis.getAgentFriendInfo as given, with no JSON packing.
            getRxJavaRequest().getRequestDatas(workerApis.getAgentFriendInfo(token, keyWords, pageNo),
                    new RxCallback<AgentFriendListBean>(mActivity) {
                        @Override
                        public void onSuccess(AgentFriendListBean agentFriendList) {
                            if (getMvpView() != null) {
                                // The success result is handed to getAgentTradePage, and failures
                                // go to requestFailes.
                                getMvpView().getAgentTradePage(agentFriendList);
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
