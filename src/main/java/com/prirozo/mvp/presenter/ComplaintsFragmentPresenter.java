/*
 * Saves one complaint by sending id and text through workerApis.complaints, then forwards the
 * publicBean reply to requestSuccess or the error to requestFailes.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.ComplaintsFragmentView;
import com.prirozo.net.RxCallback;

//投诉保存
public class ComplaintsFragmentPresenter extends BasePresenter<ComplaintsFragmentView> {
    public void complaints(String id, String text) {
        if (getRxJavaRequest() != null) {
            // Neither argument is checked here, so an empty text is sent as it is. The view gets a
            // callback only if the helper exists and the view is still attached.
            getRxJavaRequest().getRequestDatas(workerApis.complaints(id, text), new RxCallback<publicBean>(mActivity) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(publicBean);
                    }

                }

                @Override
                public void onFails(Throwable e) {
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(e);
                    }
                }
            });

        }
    }
}
