/*
 * Runs a caller-built Observable for one step of agent phone registration. The publicBean result
 * is routed to one of three view methods chosen by a label.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.AgentRegisterOneView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class AgentRegisterOnePresenter extends BasePresenter<AgentRegisterOneView> {
    public void setOpinionPhone(Observable observable, final int label) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable,
                    new RxCallback<publicBean>(mActivity, true) {
                        @Override
                        public void onSuccess(publicBean registerPhoneBean) {
                            if (getMvpView() != null) {
                                // Label 0 goes to opinionPhone, 1 to getPhoneCode, and any other
                                // value, such as 2 or -1, to registerPhone.
                                if (label == 0) {
                                    getMvpView().opinionPhone(registerPhoneBean);
                                } else {
                                    if (label == 1)
                                        getMvpView().getPhoneCode(registerPhoneBean);
                                    else {
                                        getMvpView().registerPhone(registerPhoneBean);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFails(Throwable e) {
                            if (getMvpView() != null) {
                                // The label is passed through on failure so the view can tell
                                // which step failed.
                                getMvpView().requestFailes(e, label);
                            }
                        }
                    });

        }
    }


}
