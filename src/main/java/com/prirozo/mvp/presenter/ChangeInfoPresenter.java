/*
 * Submits a profile change from an Observable the caller has already built, and tells the view the
 * outcome through requestInfoSuccess or requestFail.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.view.ChangeInfoView;
import com.prirozo.net.RxCallback;

import rx.Observable;

//修改个人资料
public class ChangeInfoPresenter extends BasePresenter<ChangeInfoView> {
    public void inputInfo(Observable oberable) {
        // When the request helper is null, the call does nothing, so the view waits with neither a
        // success nor a failure callback.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(oberable, new RxCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().requestInfoSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFail(e);
                    }
                }
            });
        }
    }
}
