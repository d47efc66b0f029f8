/*
 * Sends a caller-built order modification request and reports the reply through
 * modifyOrderSuccess, or the error through requestFailed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.view.ShopModifyOrderView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ShopModifyOrderPresenter extends BasePresenter<ShopModifyOrderView> {
    public void getShopModifyOrder(Observable param) {
        if (getRxJavaRequest()!=null){
            // The reply is parsed as the shared PublicBean type, also used by the price and
            // quote-delete requests, not as an order-specific type.
            getRxJavaRequest().getRequestDatas(param, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean shopModfyOrderBean) {
                    if (getMvpView()!=null){
                        getMvpView().modifyOrderSuccess(shopModfyOrderBean);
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
