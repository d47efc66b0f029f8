/*
 * Sends free-design requests that the caller has already built and routes each result back to the
 * attached FreeDesignView. Both methods hand a ready Observable to the shared request helper from
 * BasePresenter with a PublicBean callback. They deliver success or failure only while a view is
 * still attached.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.view.FreeDesignView;
import com.prirozo.net.RxCallback;

import rx.Observable;

/**
 * 免费设计业务逻辑实现类
 */

public class FreeeDesignPresenter extends BasePresenter<FreeDesignView> {
    /**
     * Passes true as the callback's second argument, which getFreeDesignPeople does not. If
     * getRxJavaRequest() is null, the request is never sent and the view hears nothing.
     */
    public void requestFreeDesign(Observable rxRequest) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(rxRequest, new RxCallback<PublicBean>(mActivity,true) {
                @Override
                public void onSuccess(PublicBean bean) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignSuccess(bean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignFailed(e);
                    }
                }
            });
        }
    }


    /**
     * Failures here reuse setFreeDesignFailed, so both requests report errors through the same
     * view method.
     */
    public void getFreeDesignPeople(Observable decorationCustomer) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(decorationCustomer, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean bean) {
                    if (getMvpView()!=null){
                        getMvpView().getFreeDesignPeople(bean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().setFreeDesignFailed(e);
                    }
                }
            });
        }
    }
}
