/*
 * Fetches system messages and sends message updates for a WorkDynamicView. Each method takes an
 * Observable built by the caller and subscribes to it through the inherited RxJavaRequest. Success
 * goes to a method chosen for the response type, and any failure goes to requestFaileds. Results
 * are dropped when the view has detached.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.zx.SystemMsgBean;
import com.prirozo.mvp.view.WorkDynamicView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class WorkDynamicPresenter extends BasePresenter<WorkDynamicView> {

    /**
     * Decodes a SystemMsgBean and passes it to getSystemMsgSuccess. If no RxJavaRequest is
     * available, the call does nothing.
     */
    public void getSystemMsg(Observable observable) {
        if (null != getRxJavaRequest() ) {

            getRxJavaRequest().getRequestDatas(observable, new RxCallback<SystemMsgBean>(mActivity) {
                @Override
                public void onSuccess(SystemMsgBean response) {
                    if (getMvpView() != null) {
                        getMvpView().getSystemMsgSuccess(response);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    if (getMvpView() != null) {
                        getMvpView().requestFaileds(ex);
                    }
                }
            });
        }
    }

    public void updateZxjlMessage(Observable observable) {
        if (null != getRxJavaRequest() ) {

            // The update response is decoded as the generic PublicBean and passed to
            // updateZxjlMessageSuccess.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean response) {
                    if (getMvpView() != null) {
                        getMvpView().updateZxjlMessageSuccess(response);
                    }
                }

                @Override
                public void onFails(Throwable ex) {
                    if (getMvpView() != null) {
                        getMvpView().requestFaileds(ex);
                    }
                }
            });
        }
    }
}
