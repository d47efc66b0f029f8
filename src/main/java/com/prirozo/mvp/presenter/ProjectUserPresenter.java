/*
 * Runs a caller-built Observable for user data. The ProjectUserBean goes to requestUserSuccess and
 * any error to requestFailed. Nothing is sent when getRxJavaRequest() is null, and replies are
 * dropped once the view is gone.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.zx.ProjectUserBean;
import com.prirozo.mvp.view.ProjectUserView;
import com.prirozo.net.RxCallback;

import rx.Observable;

//用户中心
public class ProjectUserPresenter extends BasePresenter<ProjectUserView> {
    public void getProjectUser(Observable getProjectCommentUser){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(getProjectCommentUser, new RxCallback<ProjectUserBean>(mActivity) {
                @Override
                public void onSuccess( ProjectUserBean data) {
                    if (getMvpView()!=null)
                        getMvpView().requestUserSuccess(data);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null)
                        getMvpView().requestFailed(e);
                }
            });
        }
    }
}
