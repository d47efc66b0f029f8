/*
 * Loads a service list from a caller-built observable and passes the list or the error to the
 * view. Results that arrive after the view detaches are discarded.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.serve.ServiceListBean;
import com.prirozo.mvp.view.ServiceView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ServicePresenter extends BasePresenter<ServiceView> {
    public void getServeList(Observable param) {
        // If the request helper is null, no request is made and neither callback ever runs.
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(param, new RxCallback<ServiceListBean>(mActivity) {
                @Override
                public void onSuccess(ServiceListBean shopListBean) {
                    if (getMvpView()!=null){
                        getMvpView().getServiceListSuccess(shopListBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView()!=null){
                        getMvpView().getServiceListFailed(error);
                    }
                }
            });

        }
    }
}
