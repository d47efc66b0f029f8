/*
 * Loads a service person's information from a caller-built observable and reports success or
 * failure to the view, dropping either when the view is gone.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.serve.ServiceManBean;
import com.prirozo.mvp.view.ServiceManInfoView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ServiceManInfoPresenter extends BasePresenter<ServiceManInfoView> {

    public void getServiceManInfo(Observable observable) {
        if (getRxJavaRequest()!=null){
            // The callback is built with the extra true argument, as in the phone and scheme-order
            // requests, rather than with the activity alone.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<ServiceManBean>(mActivity,true) {
                @Override
                public void onSuccess(ServiceManBean serviceManBean) {
                    if (getMvpView()!=null){
                        getMvpView().getServiceManInfoSuccess(serviceManBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView()!=null){
                        getMvpView().getServiceManInfoFailed(error);
                    }
                }
            });
        }
    }
}
