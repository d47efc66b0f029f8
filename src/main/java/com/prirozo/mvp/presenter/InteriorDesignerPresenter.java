package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.serve.DesingerBean;
import com.prirozo.mvp.view.InteriorDesignerView;
import com.prirozo.net.RxCallback;

import rx.Observable;

/**
 * Runs a caller-built request for the designer list and passes the DesingerBean result to
 * getDegingerSuccess and errors to requestFaileds. The callback is built with false as its second
 * argument, unlike the true used by most presenters here.
 */
public class InteriorDesignerPresenter extends BasePresenter<InteriorDesignerView> {
    public void getDesingerList(Observable observable){
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<DesingerBean>(mActivity, false) {
                @Override
                public void onSuccess(DesingerBean desingerBean) {
                    if (getMvpView() != null) {
                        getMvpView().getDegingerSuccess(desingerBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFaileds(e);
                    }
                }
            });
        }
    }
}
