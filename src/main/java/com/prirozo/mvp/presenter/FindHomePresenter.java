/*
 * Runs two caller-built requests for FindHomeView, one answered with a PCDBean and one with a
 * FindHomeBean, and sends failures of both to getFHFailed. Each does nothing when
 * getRxJavaRequest() is null and drops its result when no view is attached.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.findhome.FindHomeBean;
import com.prirozo.mvp.model.setting.PCDBean;
import com.prirozo.mvp.view.FindHomeView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class FindHomePresenter extends BasePresenter<FindHomeView> {
    public void getCitySector(Observable observable){
        if (getRxJavaRequest()!=null){
            // Both callbacks in this class use the one-argument constructor, without the true
            // passed in several other presenters.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PCDBean>(mActivity) {
                @Override
                public void onSuccess(PCDBean pcdBean) {
                    if (getMvpView()!=null){
                        getMvpView().getCitySectorSuccess(pcdBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().getFHFailed(e);
                    }
                }
            });
        }
    }

    /**
     * Independent of getCitySector: nothing here orders the two calls, so if both run, their
     * replies may reach the view in either order.
     */
    public void getFindHome(Observable observable){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<FindHomeBean>(mActivity) {
                @Override
                public void onSuccess(FindHomeBean findHomeBean) {
                    if (getMvpView()!=null){
                        getMvpView().getFindHomeSuccess(findHomeBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().getFHFailed(e);
                    }
                }
            });
        }
    }
}
