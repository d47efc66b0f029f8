/*
 * Loads store goods from a caller-built observable, parsing the response as QueryGoodsBean and
 * passing it to getStoreGoodSuccess.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.homefragment.QueryGoodsBean;
import com.prirozo.mvp.view.StoreGoodsView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class StoreGoodspresenter extends BasePresenter<StoreGoodsView> {
    /*获取商品*/
    public void getStoreGoods(Observable observable) {
        // No helper means no request and no callback.
        if (null != getRxJavaRequest()) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<QueryGoodsBean>(mActivity) {
                @Override
                public void onSuccess(QueryGoodsBean queryGoodsBean) {
                    if (getMvpView() != null) {
                        getMvpView().getStoreGoodSuccess(queryGoodsBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    // Failures go to getQueryGoodsFailed rather than a generic failure callback,
                    // and, like successes, they are dropped when no view is returned.
                    if (getMvpView() != null) {
                        getMvpView().getQueryGoodsFailed(e);
                    }
                }
            });
        }
    }
}
