/*
 * Loads a project's member list from a caller-built observable, parsed as ProjectMemberBean, and
 * passes it or the error to the member view while that view is attached.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.view.ShopProjectMemberView;
import com.prirozo.net.RxCallback;
import com.prirozo.ui.activity.onlineservice.projecthome.bean.ProjectMemberBean;

import rx.Observable;

public class ShopProjectMemberPresenter extends BasePresenter<ShopProjectMemberView> {

    public void getProjectMember(Observable observable) {
        if (getRxJavaRequest()!=null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<ProjectMemberBean>(mActivity) {
                @Override
                public void onSuccess(ProjectMemberBean buyerBean) {
                    // getMvpView is read once into a local so the null check and the call act on
                    // one reference. The parameter named buyerBean holds the member data.
                    ShopProjectMemberView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestSuccess(buyerBean);
                    }
                }

                @Override
                public void onFails(Throwable error) {
                    ShopProjectMemberView mvpView = getMvpView();
                    if (mvpView != null) {
                        mvpView.requestFailes(error);
                    }
                }
            });
        }
    }
}
