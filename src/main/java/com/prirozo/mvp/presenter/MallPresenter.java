/*
 * Runs two caller-built mall requests and reports to the mall view. getMallNum expects MallNumBean
 * and reports to getMallNumSuccess. getMallUser expects PublicBean and reports to
 * addMallUserSuccess. Both send failures to getMallFailed, so the view receives errors from either
 * request in one place.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.PublicBean;
import com.prirozo.mvp.model.mall.MallNumBean;
import com.prirozo.mvp.view.MallView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class MallPresenter extends BasePresenter<MallView> {

    public void getMallNum(Observable observable){
        if(getRxJavaRequest() != null){
            // The callback uses the one-argument RxCallback constructor, while getMallUser passes
            // true as a second argument.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<MallNumBean>(mActivity) {
                @Override
                public void onSuccess(MallNumBean mallNumBean) {
                    if(getMvpView() != null){
                        getMvpView().getMallNumSuccess(mallNumBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if(getMvpView() != null){
                        getMvpView().getMallFailed(e);
                    }
                }
            });
        }
    }

    public void getMallUser(Observable observable){
        if(getRxJavaRequest() != null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<PublicBean>(mActivity,true) {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if(getMvpView() != null){
                        // Success is named for adding a mall user, and the view gets the
                        // PublicBean exactly as received.
                        getMvpView().addMallUserSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if(getMvpView() != null){
                        getMvpView().getMallFailed(e);
                    }
                }
            });
        }
    }

}
