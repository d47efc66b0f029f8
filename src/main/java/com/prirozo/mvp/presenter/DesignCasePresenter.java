/*
 * Sends two caller-built requests for DesignCaseView, one answered with a DesignCaseBean and one
 * with a generic PublicBean. Both skip the call when the request helper is null, and failures from
 * either go to requestFaileds.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.serve.DesignCaseBean;
import com.prirozo.mvp.view.DesignCaseView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class DesignCasePresenter extends BasePresenter<DesignCaseView> {
    public void getDesignCase(Observable observable){
        if (getRxJavaRequest()!=null){
            // Unlike setApplayDesign below, this callback is built with the activity alone,
            // without the extra true argument.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<DesignCaseBean>(mActivity) {
                @Override
                public void onSuccess(DesignCaseBean designCase) {
                    if (getMvpView()!=null){
                        getMvpView().getDesignCaseSuccess(designCase);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    // When no view is attached the error is dropped here, so nothing reports the
                    // failure once the screen has gone.
                    if (getMvpView()!=null){
                        getMvpView().requestFaileds(e);
                    }
                }
            });
        }
    }


    /**
     * Matches setApplayDesign in DesignerInfoPresenter step for step; only the view interface it
     * reports to differs.
     */
    public void setApplayDesign(Observable observable){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity,true) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().applayDesignSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().requestFaileds(e);
                    }
                }
            });
        }
    }
}
