/*
 * Requests the store list through a caller-built observable; the parsed StoreListBean goes to
 * getStoreListSuccess and any error to getStoreListFailed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.store.StoreListBean;
import com.prirozo.mvp.view.StoreListView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class StoreListPresenter extends BasePresenter<StoreListView> {

    public void getStoreList(Observable observable) {
        // Without a request helper nothing is sent and neither view callback runs.
        if (getRxJavaRequest() != null) {
            // The callback takes only the activity, unlike the store info and store service
            // requests, which also pass true.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<StoreListBean>(mActivity) {

                @Override
                public void onSuccess(StoreListBean storeListBean) {

                    if (getMvpView() != null) {
                        //设置视图数据
                        getMvpView().getStoreListSuccess(storeListBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (null != getMvpView()) {
                        getMvpView().getStoreListFailed(e);
                    }
                }
            });
        }
    }
}
