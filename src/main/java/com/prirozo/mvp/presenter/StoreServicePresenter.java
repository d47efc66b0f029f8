/*
 * Requests store service data through a caller-built observable, delivering the parsed
 * StoreServiceBean to getStoreServiceSuccess and errors to getStoreServiceFailed, each only while
 * getMvpView() returns a view.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.store.StoreServiceBean;
import com.prirozo.mvp.view.StoreServiceView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class StoreServicePresenter extends BasePresenter<StoreServiceView> {
    public void getStoreService(Observable observable) {
        // If there is no request helper, the method returns without sending anything.
        if (getRxJavaRequest() != null) {
            // true is passed as the callback's second constructor argument, matching the store
            // info request.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<StoreServiceBean>(mActivity, true) {
                @Override
                public void onSuccess(StoreServiceBean storeServiceBean) {
                    if (getMvpView() != null) {
                        getMvpView().getStoreServiceSuccess(storeServiceBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().getStoreServiceFailed(e);
                    }
                }
            });
        }
    }
}
