/*
 * Manages a shop's goods list. One method loads the list, one handles the sold-out or put-away
 * change for an item, and one handles sticking an item. Each takes a caller-built observable.
 * Every failure goes through the single requestFailed callback, so the callback alone does not
 * tell the view which operation failed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.ShopListBean;
import com.prirozo.mvp.view.ShopListView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ShoopListPresenter extends BasePresenter<ShopListView> {
    public void getShopList(Observable param) {
        // A null request helper skips the call, and the view is not told.
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(param, new RxCallback<ShopListBean>(mActivity) {
                @Override
                public void onSuccess(ShopListBean shopListBean) {
                    if (getMvpView()!=null){
                        getMvpView().getShopListSuccess(shopListBean);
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


    /**
     * The boolean only selects which success callback runs after the request. It does not change
     * what is sent, which comes entirely from the observable.
     */
    public void shopSoleorPutaway(Observable param, final boolean boole) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(param, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView()!=null){
                        // true reports shopSoldOutSuccess, and false reports shopPutAwaySuccess.
                        if (boole){
                            getMvpView().shopSoldOutSuccess(publicBean);
                        }else {
                            getMvpView().shopPutAwaySuccess(publicBean);
                        }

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

    /**
     * When boole is false the request is still sent, but a successful result is not passed to the
     * view. Only a failure is reported in that case.
     */
    public void shopStick(Observable param, final boolean boole){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(param, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView()!=null){
                        if (boole){
                            getMvpView().shopStickSuccess(publicBean);
                        }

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
