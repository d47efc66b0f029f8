/*
 * Loads one service's details from a caller-built observable and passes the result or the error to
 * the view, each only while the view is still attached.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.serve.ServeDetailsBean;
import com.prirozo.mvp.view.ServiceDetailsView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ServiceDetailsPresenter extends BasePresenter<ServiceDetailsView> {
    public void getServeDetails(Observable param) {
        // A null request helper skips the request entirely, so neither getServiceDetailsSuccess
        // nor getServiceDetailsFailed is ever called.
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(param, new RxCallback<ServeDetailsBean>(mActivity) {
                @Override
                public void onSuccess(ServeDetailsBean serviceListBean) {
                    if (getMvpView()!=null){
                        getMvpView().getServiceDetailsSuccess(serviceListBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView()!=null){
                        getMvpView().getServiceDetailsFailed(error);
                    }

                }
            });

        }
    }
}
