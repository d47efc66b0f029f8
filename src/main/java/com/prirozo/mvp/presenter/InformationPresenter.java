/*
 * Runs an information request whose observable is built by the caller and forwards the typed
 * result to the view. Success goes to getInformationSuccess and failure to getInformationFailed,
 * each only while a view is attached.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.zx.InformationBean;
import com.prirozo.mvp.view.InformationView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class InformationPresenter extends BasePresenter<InformationView> {

    /**
     * The observable is a raw type, so the compiler does not check that it emits InformationBean,
     * which the callback expects.
     */
    public void getInformation(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<InformationBean>(mActivity, true) {
                @Override
                public void onSuccess(InformationBean informationBean) {
                    if (getMvpView() != null) {
                        getMvpView().getInformationSuccess(informationBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().getInformationFailed(e);
                    }
                }
            });
        }
    }
}
