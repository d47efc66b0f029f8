/*
 * Loads buyer details for the shop owner screen from a caller-built observable and passes the
 * BuyerBean, or the error, to the view.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.order.BuyerBean;
import com.prirozo.mvp.view.ShopOwnerView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ShopOwnerPresenter extends BasePresenter<ShopOwnerView> {

    public void getOwnerDetails(Observable observable) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<BuyerBean>(mActivity) {
                @Override
                public void onSuccess(BuyerBean buyerBean) {
                    // The view is read once into a local, so the null check and the call both use
                    // the same reference.
                    ShopOwnerView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestSuccess(buyerBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    ShopOwnerView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(error);
                    }
                }
            });
        }
    }
}
