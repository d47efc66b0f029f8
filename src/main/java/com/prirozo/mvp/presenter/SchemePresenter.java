/*
 * Loads two things for a design scheme screen from caller-built observables: the scheme's comments
 * and share data for it. Both send their result to the view only while it is attached. Both report
 * errors through getCommentSchemeFailed, so a failed share request looks the same to the view as a
 * failed comment load.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.AgentShraeBean;
import com.prirozo.mvp.model.findhome.CommentSchemeBean;
import com.prirozo.mvp.view.SchemeView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class SchemePresenter  extends BasePresenter<SchemeView> {
    /**
     * 获取当前设计方案评价
     * @param param
     */
    public void getCommentScheme(Observable param) {
        // A null request helper means the request is skipped and no callback reaches the view.
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(param, new RxCallback<CommentSchemeBean>(mActivity) {
                @Override
                public void onSuccess(CommentSchemeBean commentSchemeBean) {
                    if (getMvpView()!=null){
                        getMvpView().getCommentSchemeSuccess(commentSchemeBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView()!=null){
                        getMvpView().getCommentSchemeFailed(error);
                    }
                }
            });

        }
    }
    public void getFindHomeShare(Observable param) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(param, new RxCallback<AgentShraeBean>(mActivity) {
                @Override
                public void onSuccess(AgentShraeBean shraeBean) {
                    if (getMvpView()!=null){
                        getMvpView().requestShareSuccess(shraeBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    if (getMvpView()!=null){
                        // Share failures reuse the comment failure callback, because there is no
                        // separate share error path.
                        getMvpView().getCommentSchemeFailed(error);
                    }
                }
            });

        }
    }
}
