/*
 * Runs a caller-built information request and hands the InformationBean or the error to the
 * HomeDecorateNoticeView. Nothing is sent when getRxJavaRequest() returns null. A result that
 * arrives after getMvpView() returns null is dropped.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.zx.InformationBean;
import com.prirozo.mvp.view.HomeDecorateNoticeView;
import com.prirozo.net.RxCallback;

import rx.Observable;

/**
 * @describe: 业务逻辑实现类
 */
public class HomeDecorateNoticePresenter extends BasePresenter<HomeDecorateNoticeView> {
    public void getInformation(Observable rxRequest) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(rxRequest, new RxCallback<InformationBean>(mActivity) {
                @Override
                public void onSuccess(InformationBean bean) {
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(bean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailed(e);
                    }
                }
            });
        }
    }
}
