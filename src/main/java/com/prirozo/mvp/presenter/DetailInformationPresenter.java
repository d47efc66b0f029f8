/*
 * Sends one caller-built request whose result is a YuEDetailsBean and reports it to
 * DetailInformationView through requestSuccess or requestFailes.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.wallet.YuEDetailsBean;
import com.prirozo.mvp.view.DetailInformationView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class DetailInformationPresenter extends BasePresenter<DetailInformationView> {
    public void recordDetail(Observable observable){
        if (getRxJavaRequest()!=null){
            // Nothing is sent when getRxJavaRequest() returns null, and the view is called only
            // while attached, so in either case the caller gets no callback at all.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<YuEDetailsBean>(mActivity) {
                @Override
                public void onSuccess(YuEDetailsBean yuEDetailsBean) {
                    if (getMvpView()!=null){
                        getMvpView().requestSuccess(yuEDetailsBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }
}
