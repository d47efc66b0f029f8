/*
 * Sends one account-cancellation request built by workerApis.cacelAccount from the user name and
 * code. It reports the parsed publicBean to requestSuccess or the error to requestFailes, and
 * skips both when the view has gone.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.CancellationOfAccount2ActivityView;
import com.prirozo.net.RxCallback;

public class CancellationOfAccount2ActivityPresenter extends BasePresenter<CancellationOfAccount2ActivityView> {
    public void cacelAccount(String userName, String code) {
        if (getRxJavaRequest() != null) {
            // The presenter does not check userName or code before sending; both go straight into
            // the API call.
            getRxJavaRequest().getRequestDatas(workerApis.cacelAccount(userName, code), new RxCallback<publicBean>(mActivity) {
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
