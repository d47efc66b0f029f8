/*
 * Issues two requests: a multipart file upload built from a RequestBody and a file part, and a
 * caller-built confirmation request. The upload result goes to requestSuccess and the confirmation
 * result goes to userSureSuccess, while both send failures to requestFailes.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.view.SureConstructionContentView;
import com.prirozo.net.RxCallback;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class SureConstructionContentPresenter extends BasePresenter<SureConstructionContentView> {
    public void updateFile(RequestBody rb, MultipartBody.Part photos) {
        if (getRxJavaRequest() != null) {
            // rb and photos are forwarded unchanged to workerApis.updateFile; the callback passes
            // true as a second argument, unlike the confirmation request below.
            getRxJavaRequest().getRequestDatas(workerApis.updateFile( rb,photos), new RxCallback<publicBean>(mActivity,true) {
                @Override
                public void onSuccess(publicBean uProjectBeans) {
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(uProjectBeans);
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

    //确认施工内容
    public void userSureContext(Observable observable) {
        if (getRxJavaRequest() != null) {
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<publicBean>(mActivity) {
                @Override
                public void onSuccess(publicBean publicBean) {
                    if (getMvpView() != null) {
                        getMvpView().userSureSuccess(publicBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {

                    // The view gets the same failure callback as for the upload, with only the
                    // Throwable to tell the two apart.
                    if (getMvpView() != null) {
                        getMvpView().requestFailes(e);
                    }
                }
            });
        }

    }
}
