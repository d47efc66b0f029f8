/*
 * Sends logout and service-setting requests for an UnLoginView. Each method subscribes to an
 * Observable built by the caller through the inherited RxJavaRequest, and both use the
 * two-argument RxCallback form with true. Each success goes to its own view method. A failure from
 * either method reaches unLoginFailed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.UnLoginView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class UNLoginPresenter extends BasePresenter<UnLoginView> {
    public void unLogin(Observable observable) {
        if (null != getRxJavaRequest() ) {

            // A PublicBean response goes to unLoginSuccess. If no RxJavaRequest is available,
            // nothing is sent and the view is not told.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity, true) {
                @Override
                public void onSuccess(PublicBean response) {
                    if (getMvpView() != null) {
                        getMvpView().unLoginSuccess(response);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    if (getMvpView() != null) {
                        getMvpView().unLoginFailed(ex);
                    }
                }
            });
        }
    }

    public void setService(Observable observable) {
        if (null != getRxJavaRequest() ) {

            // Decodes the lowercase publicBean, a different class from the PublicBean used by
            // unLogin.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity, true) {
                @Override
                public void onSuccess(publicBean response) {
                    if (getMvpView() != null) {
                        getMvpView().setServiceSuccess(response);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    if (getMvpView() != null) {
                        // setService failures share unLoginFailed with unLogin, so the view gets
                        // one error path for both requests.
                        getMvpView().unLoginFailed(ex);
                    }
                }
            });
        }
    }

    }
