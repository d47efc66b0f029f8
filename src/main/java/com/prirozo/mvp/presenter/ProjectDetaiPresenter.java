/*
 * Runs a caller-built Observable for project details. The ProjectDetailsBean goes to
 * getInfoDetailsSuccess and any error to getInfoDetailsFailed. Nothing is sent when
 * getRxJavaRequest() is null, and replies are dropped once the view is gone.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.serve.ProjectDetailsBean;
import com.prirozo.mvp.view.ProjectDetailsView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class ProjectDetaiPresenter extends BasePresenter<ProjectDetailsView> {
    public void getInfoDetails(Observable getProjectDetails){
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(getProjectDetails, new RxCallback<ProjectDetailsBean>(mActivity) {
                @Override
                public void onSuccess( ProjectDetailsBean data) {
                    if (getMvpView()!=null)
                        getMvpView().getInfoDetailsSuccess(data);
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null)
                        getMvpView().getInfoDetailsFailed(e);
                }
            });
        }
    }
}
