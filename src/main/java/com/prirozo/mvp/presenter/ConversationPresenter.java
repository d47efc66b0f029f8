/*
 * Fetches the user's profile from a caller-built Observable and gives the parsed InfoBean to
 * getUserInfoSuccess, or the error to requestFailed.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.InfoBean;
import com.prirozo.mvp.view.ConversationView;
import com.prirozo.net.RxCallback;

import rx.Observable;

//获取个人资料
public class ConversationPresenter extends BasePresenter<ConversationView> {
    public void getUserInfo(Observable oberable) {
        // Without a request helper nothing is sent. If the view has gone by the time the reply
        // arrives, the InfoBean is discarded.
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(oberable, new RxCallback<InfoBean>(mActivity) {
                @Override
                public void onSuccess(InfoBean infoBean) {
                    if (getMvpView() != null) {
                        getMvpView().getUserInfoSuccess(infoBean);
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
