/*
 * Attaches result handling to caller-built Observables for the agent registration steps: checking
 * a phone number and requesting its code, verifying an agent code, registering the agent and
 * reporting a push id. Each method passes its Observable to the shared request object with a typed
 * callback built with true as the second argument. The result goes to a matching
 * AgentRegisterThreeView method. The presenter keeps no state between calls, so the order of steps
 * is left to the caller.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.login.LoginBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.AgentRegisterThreeView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class AgentRegisterThreePresenter extends BasePresenter<AgentRegisterThreeView> {
    /**
     * Same label routing as the first registration step, except that the final branch calls
     * registerAgentPhone.
     */
    public void setOpinionPhone(Observable observable, final int label) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable,
                    new RxCallback<publicBean>(mActivity, true) {
                        @Override
                        public void onSuccess(publicBean registerPhoneBean) {
                            if (getMvpView() != null) {
                                // Label 0 goes to opinionPhone, 1 to getPhoneCode, and any other
                                // value, for example 2, to registerAgentPhone.
                                if (label == 0) {
                                    getMvpView().opinionPhone(registerPhoneBean);
                                } else {
                                    if (label == 1)
                                        getMvpView().getPhoneCode(registerPhoneBean);
                                    else {
                                        getMvpView().registerAgentPhone(registerPhoneBean);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFails(Throwable e) {
                            if (getMvpView() != null) {
                                // Only this method reports failures with its label through
                                // requestFailes; the other three use the one-argument
                                // requestFaile.
                                getMvpView().requestFailes(e, label);
                            }
                        }
                    });

        }
    }

    /**
     * Reads the response as the repair package's publicBean and hands it to verifyAgentCode on the
     * view.
     */
    public void verifyAgentCode(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable,
                    new RxCallback<publicBean>(mActivity, true) {
                        @Override
                        public void onSuccess(publicBean registerPhoneBean) {
                            if (getMvpView() != null) {
                                getMvpView().verifyAgentCode(registerPhoneBean);
                            }
                        }

                        @Override
                        public void onFails(Throwable e) {
                            if (getMvpView() != null) {
                                getMvpView().requestFaile(e);
                            }
                        }
                    });
        }

    }

    /**
     * The response is read as LoginBean rather than a plain result bean, and passed to
     * registerAgentSuccess.
     */
    public void registerAgent(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable,
                    new RxCallback<LoginBean>(mActivity, true) {
                        @Override
                        public void onSuccess(LoginBean registerPhoneBean) {
                            if (getMvpView() != null) {
                                getMvpView().registerAgentSuccess(registerPhoneBean);
                            }
                        }

                        @Override
                        public void onFails(Throwable e) {
                            if (getMvpView() != null) {
                                getMvpView().requestFaile(e);
                            }
                        }
                    });
        }

    }

    /**
     * Uses PublicBean from the model package, a different class from the lowercase publicBean used
     * above; both are imported here.
     */
    public void jPushID(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable,
                    new RxCallback<PublicBean>(mActivity, true) {
                        @Override
                        public void onSuccess(PublicBean registerPhoneBean) {
                            if (getMvpView() != null) {
                                getMvpView().registerJPushSuccess(registerPhoneBean);
                            }
                        }

                        @Override
                        public void onFails(Throwable e) {
                            if (getMvpView() != null) {
                                // As with every method here, a missing view drops the result and a
                                // missing request object means nothing is sent.
                                getMvpView().requestFaile(e);
                            }
                        }
                    });
        }

    }
}
