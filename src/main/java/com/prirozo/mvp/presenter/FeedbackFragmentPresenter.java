/*
 * Passes the user's opinion text and phone number straight to workerApis.feedback and reports the
 * repair-package publicBean reply, or the error, to FeedbackFragmentView.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.FeedbackFragmentView;
import com.prirozo.net.RxCallback;

public class FeedbackFragmentPresenter extends BasePresenter<FeedbackFragmentView> {
    public void feedback(String opinion,String phone){
        if (getRxJavaRequest()!=null){
            // Nothing is checked here, so empty or null opinion and phone values reach workerApis
            // as given.
            getRxJavaRequest().getRequestDatas(workerApis.feedback(opinion,phone), new RxCallback<publicBean>(mActivity) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView()!=null){
                        getMvpView().requestSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView()!=null){
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }
    }
}
