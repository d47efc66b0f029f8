/*
 * Requests store details through a caller-built observable and reports the parsed StoreInfoBean to
 * getStoreInfoSuccess or the error to getStoreInfoFailed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.store.StoreInfoBean;
import com.prirozo.mvp.view.StoreInfoView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class StoreInfoPresenter extends BasePresenter<StoreInfoView> {

    public void getStoreInfo(Observable observable) {
        if (getRxJavaRequest() != null) {
            // The callback is constructed with true as a second argument, as in
            // StoreServicePresenter, while the store list request passes only the activity.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<StoreInfoBean>(mActivity,true) {
                @Override
                public void onSuccess(StoreInfoBean storeInfoBean) {
                    if (getMvpView() !=null){
                        getMvpView().getStoreInfoSuccess(storeInfoBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() !=null){
                        getMvpView().getStoreInfoFailed(e);
                    }
                }
            });
        }
    }
}
