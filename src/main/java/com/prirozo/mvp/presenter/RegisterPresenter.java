/*
 * Sends a phone-related request built by the caller and routes a successful reply to one of three
 * view callbacks picked by an integer label, so one method serves several registration steps.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.RegisterView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public void setOpinionPhone(Observable observable, final int label) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity,true) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView()!=null){
                        // Label 0 goes to opinionPhone, 1 goes to getPhoneCode, and any other
                        // value, such as 2 or -1, goes to registerPhone.
                        if (label==0){
                            getMvpView().opinionPhone(publicBean);
                        }else if (label==1){
                            getMvpView().getPhoneCode(publicBean);
                        }else {
                            getMvpView().registerPhone(publicBean);
                        }
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView()!=null){
                        // The label is passed back with the error so the view can tell which of
                        // the steps failed.
                        getMvpView().requestFailes(error,label);
                    }
                }


            });
        }
    }
}
