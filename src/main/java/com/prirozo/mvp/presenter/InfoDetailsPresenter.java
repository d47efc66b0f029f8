/*
 * Runs a caller-built information-details request on the InfoDetailsView. It passes the
 * InfoDetailsBean to getInfoDetailsSuccess or the error to getInfoDetailsFailed. The request is
 * skipped when getRxJavaRequest() returns null, and no view method runs once getMvpView() returns
 * null.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.zx.InfoDetailsBean;
import com.prirozo.mvp.view.InfoDetailsView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class InfoDetailsPresenter extends BasePresenter<InfoDetailsView>{

    public void getInfoDetails(Observable InfoDetails) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(InfoDetails, new RxCallback<InfoDetailsBean>(mActivity) {
                @Override
                public void onSuccess(InfoDetailsBean infoDetailsBean) {
                    if (getMvpView()!=null){
                        getMvpView().getInfoDetailsSuccess(infoDetailsBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().getInfoDetailsFailed(e);
                    }
                }
            });
        }
    }
}
