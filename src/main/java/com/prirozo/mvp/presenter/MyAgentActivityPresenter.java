/*
 * Runs two caller-built requests for the agent screen. Agent info, read as MyAgentInfoBean, goes
 * to registerAgentPhone. Share data, read as AgentShraeBean, goes to requestShareSuccess. Errors
 * from either request reach the view's requestFailes while a view is attached.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AgentShraeBean;
import com.prirozo.mvp.model.MyAgentInfoBean;
import com.prirozo.mvp.view.MyAgentActivityView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class MyAgentActivityPresenter extends BasePresenter<MyAgentActivityView> {

    public void getMyAgentInfo(Observable observable){
        if (getRxJavaRequest() != null){
            getRxJavaRequest().getRequestDatas(observable,new RxCallback<MyAgentInfoBean>(mActivity,true) {
                @Override
                public void onSuccess(MyAgentInfoBean myAgentInfoBean) {
                    if (getMvpView() != null){
                        // The agent info bean is delivered through registerAgentPhone, so the view
                        // handles the info reply in that method.
                        getMvpView().registerAgentPhone(myAgentInfoBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null){
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }

    public void getMyShare(Observable observable){
        if(getRxJavaRequest() != null){
            // This request runs separately from getMyAgentInfo, and its reply may arrive before or
            // after the agent info.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<AgentShraeBean>(mActivity,true) {
                @Override
                public void onSuccess(AgentShraeBean agentShraeBean) {
                    if(getMvpView() != null){
                        getMvpView().requestShareSuccess(agentShraeBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if(getMvpView() != null){
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }

}
