/*
 * Fetches all comments by running an Observable the caller has already built. The PCommentBean
 * reply goes to getCommentSuccess and any error to requestFailed. Nothing is sent when
 * getRxJavaRequest() is null, and a reply that arrives after the view is gone is dropped.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.zx.PCommentBean;
import com.prirozo.mvp.view.ProjectCommentView;
import com.prirozo.net.RxCallback;

import rx.Observable;

/**
 * 品牌所有评论
 */

public class ProjectCommentPresenter extends BasePresenter<ProjectCommentView> {
    //获取所有评论
    public void getProjectComment(Observable getProjectComment) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(getProjectComment,
                    new RxCallback<PCommentBean>(mActivity, true) {

                        @Override
                        public void onSuccess(PCommentBean bean) {
                            if (getMvpView() != null)
                                getMvpView().getCommentSuccess(bean);
                        }

                        @Override
                        public void onFails(Throwable e) {
                            if (getMvpView() != null)
                                getMvpView().requestFailed(e);
                        }
                    });
        }
    }
}
