/*
 * Sends a caller-built request for a friend's shop details through the base presenter's RxJava
 * request helper. It then hands the resulting SellerDetailBean, or the error, to the attached
 * MyFriendShopDetailView. Nothing is sent when the helper is absent.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.SellerDetailBean;
import com.prirozo.mvp.view.MyFriendShopDetailView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class MyFriendShopDetaiPresenter extends BasePresenter<MyFriendShopDetailView> {
    public void getMyFriendShopDetails(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<SellerDetailBean>(mActivity) {
                @Override
                public void onSuccess(SellerDetailBean sellerDetailBean) {
                    // The view is looked up when the callback fires rather than captured earlier,
                    // and delivery is skipped if it is null by then.
                    MyFriendShopDetailView view = getMvpView();
                    if (view != null) {
                        view.requestSuccess(sellerDetailBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    MyFriendShopDetailView view = getMvpView();
                    if (view != null) {
                        view.requestFailes(e);
                    }
                }
            });
        }
    }
}
