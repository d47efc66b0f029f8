/*
 * Sends caller-built requests answered with the repair-package publicBean and reports them to
 * ForgetView. The two-argument overload uses an int label to choose which view method receives a
 * success and passes the same label along with any failure. The one-argument overload always uses
 * requestSuccess and requestFailes.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.ForgetView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ForgetPresenter extends BasePresenter<ForgetView> {
    /**
     * Label 0 goes to opinionPhone, 1 to getPhoneCode, and any other value, such as 2 or -1, to
     * reSetPhone.
     */
    public void setOpinionPhone(Observable observable, int label){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity,true) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView()!=null){
                        if (label == 0){
                            getMvpView().opinionPhone(publicBean);
                        }else if (label==1){
                            getMvpView().getPhoneCode(publicBean);
                        }else {
                            getMvpView().reSetPhone(publicBean);
                        }
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        // The label travels with the error so the view can tell which of the three
                        // paths failed.
                        getMvpView().requestFailes(e,label);
                    }
                }
            });
        }
    }



    /**
     * Used when no label is given; its failure callback receives only the error.
     */
    public void setOpinionPhone(Observable observable){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity,true) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().requestSuccess(publicBean);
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
