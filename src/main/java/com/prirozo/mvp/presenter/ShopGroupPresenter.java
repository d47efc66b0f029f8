/*
 * Loads the shop's group data from a caller-built observable and passes it, or the error, to the
 * view if the view is still attached.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.setting.ShopGroupBean;
import com.prirozo.mvp.view.ShopGroupView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ShopGroupPresenter extends BasePresenter<ShopGroupView> {
    public void getShopGroup(Observable param) {
        // A null request helper means the request is skipped, and neither getShopGroupSuccess nor
        // requestFailed runs.
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(param, new RxCallback<ShopGroupBean>(mActivity) {
                @Override
                public void onSuccess(ShopGroupBean shopGroupBean) {
                    if (getMvpView()!=null){
                        getMvpView().getShopGroupSuccess(shopGroupBean);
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
