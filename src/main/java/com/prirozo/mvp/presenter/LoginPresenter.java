/*
 * Handles the login-related requests. These are account login, SMS login, registering a push id
 * and fetching a phone code. Each method takes an observable built by the caller and runs it
 * through getRxJavaRequest, with a callback typed to the expected bean. Every failure, from any of
 * the four requests, is reported through loginRequestFailes. Both login methods report success
 * through loginRequestSuccess.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.login.LoginBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.LoginView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * loginPresenter登陆
     * @param observable
     */
    public void loginAmall(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<LoginBean>(mActivity, true) {
                @Override
                public void onSuccess(LoginBean pasBean) {
                    if (getMvpView() != null) {
                        getMvpView().loginRequestSuccess(pasBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().loginRequestFailes(e);
                    }
                }
            });
        }
    }


    /**
     * Sends a push registration id; the reply is read as PublicBean and passed to
     * registerJPushSuccess.
     */
    public void jPushID(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity, true) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().registerJPushSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        // A failed push registration arrives at the same loginRequestFailes as a
                        // failed login, so the view cannot tell them apart from the callback.
                        getMvpView().loginRequestFailes(e);
                    }
                }
            });
        }
    }

    public void setOpinionPhone(Observable observable,int flag) {
        if (getRxJavaRequest() != null) {
            // This callback is typed to the lowercase publicBean from the repair package, a
            // different class from the PublicBean used by jPushID.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity, true) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView() != null) {
                        // The phone-code reply goes to getPhoneCode, the one success handler that
                        // is not shared with another method.
                        getMvpView().getPhoneCode(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().loginRequestFailes(e);
                    }
                }
            });
        }
    }

    /**
     * The SMS login uses the same LoginBean type and the same view handlers as loginAmall, so both
     * routes end in one login flow.
     */
    public void phosmsloginUser(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<LoginBean>(mActivity, true) {
                @Override
                public void onSuccess(LoginBean pasBean) {
                    if (getMvpView() != null) {
                        getMvpView().loginRequestSuccess(pasBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().loginRequestFailes(e);
                    }
                }
            });
        }
    }

}
