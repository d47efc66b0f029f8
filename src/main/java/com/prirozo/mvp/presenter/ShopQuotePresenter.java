/*
 * Backs a shop quote list. One method loads every quote and another deletes a quote, both from
 * caller-built observables. Their failures share requestFailed, so the callback alone does not
 * tell the view whether a load or a delete failed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.setting.ShopQuoteBean;
import com.prirozo.mvp.view.ShopQuoteView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ShopQuotePresenter extends BasePresenter<ShopQuoteView> {

    public void getAllShopQuote(Observable observable) {
        if (getRxJavaRequest()!=null){
            // A null request helper skips the load, and the view receives neither callback.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<ShopQuoteBean>(mActivity) {
                @Override
                public void onSuccess(ShopQuoteBean shopQuoteBean) {
                    if (getMvpView()!=null){
                        getMvpView().getAllShopQuoteSuccess(shopQuoteBean);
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
     * Only the delete result reaches deleteShopQuoteSuccess. The list is not reloaded here, so
     * fresh data needs a separate call to getAllShopQuote.
     */
    public void deleteShopQuote(Observable observable) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().deleteShopQuoteSuccess(publicBean);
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
