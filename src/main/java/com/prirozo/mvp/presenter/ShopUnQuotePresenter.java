/*
 * Sends a caller-built observable through the presenter's request helper and hands the parsed
 * ShopUnQuoteBean to the view's getAllShopUnQuote, or the error to requestFailed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.setting.ShopUnQuoteBean;
import com.prirozo.mvp.view.ShopUnQuoteView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ShopUnQuotePresenter extends BasePresenter<ShopUnQuoteView> {
    public void getShopUnQuote(Observable observable) {
        // With no request helper the call is skipped entirely, so the view receives neither
        // callback.
        if (null != getRxJavaRequest()) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<ShopUnQuoteBean>(mActivity) {
                @Override
                public void onSuccess(ShopUnQuoteBean shopUnQuoteBean) {
                    // If getMvpView() returns null, the result is discarded.
                    if (getMvpView() != null) {
                        getMvpView().getAllShopUnQuote(shopUnQuoteBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (null != getMvpView()) {
                        getMvpView().requestFailed(e);
                    }
                }
            });
        }
    }
}
