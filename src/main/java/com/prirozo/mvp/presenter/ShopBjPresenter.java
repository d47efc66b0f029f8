/*
 * Sends a caller-built price request for the shop and reports putPriceSuccess or requestFailed to
 * the view, each only while the view is attached.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.view.ShopBjView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ShopBjPresenter extends BasePresenter<ShopBjView> {
    public void putPriceToShop(Observable param) {
        // When the request helper is null nothing is sent, and the view never receives a callback.
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(param, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().putPriceSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView()!=null){
                        getMvpView().requestFailed(error);
                    }
                }
            });

        }
    }
}
