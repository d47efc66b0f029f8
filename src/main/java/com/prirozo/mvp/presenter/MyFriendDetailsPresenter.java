/*
 * Runs a caller-built request for a friend's details. It forwards the ScanBuilder result to the
 * view's requestSuccess and any error to requestFailes, each only while a view is attached.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.ScanBuilder;
import com.prirozo.mvp.view.MyFriendDetailsView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class MyFriendDetailsPresenter extends BasePresenter<MyFriendDetailsView> {

    public void getMyFriendDetails(Observable observable){
        if(getRxJavaRequest() != null){
            // The reply is read as ScanBuilder, so the caller's observable must emit that type;
            // the raw Observable parameter does not check it.
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<ScanBuilder>(mActivity) {
                @Override
                public void onSuccess(ScanBuilder scanBuilder) {
                    if (getMvpView() != null) {
                        getMvpView().requestSuccess(scanBuilder);
                    }

                }

                @Override
                public void onFails(Throwable e) {
                    // The view is read once into a local variable, so the null check and the call
                    // use the same reference.
                    MyFriendDetailsView myFriendDetailsView = getMvpView();
                    if (myFriendDetailsView != null) {
                        myFriendDetailsView.requestFailes(e);
                    }
                }
            });
        }
    }

}
