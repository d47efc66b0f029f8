/*
 * Sends a reset request built by the caller and reports the result through reSetPhone, or the
 * error through requestFailes.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.SettingPasswordView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class SettingPasswordPresenter extends BasePresenter<SettingPasswordView> {
    /**
     * This method shares its name with the register presenter's method but takes no label, and
     * success always goes to reSetPhone. Its callback uses the constructor with the extra true
     * argument.
     */
    public void setOpinionPhone(Observable observable) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity,true) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().reSetPhone(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView()!=null){
                        getMvpView().requestFailes(error);
                    }
                }
            });
        }
    }
}
