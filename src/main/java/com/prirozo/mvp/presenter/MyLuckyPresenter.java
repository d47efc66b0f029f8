/*
 * Passes a caller-built Observable for the user's lucky data to the base presenter's RxJava
 * request helper, then forwards either the parsed MyLuckyBean or the failure to the attached
 * MyLuckyView; the presenter builds no request parameters itself.
 */
package com.prirozo.mvp.presenter;

import com.prirozo.base.BasePresenter;
import com.prirozo.mvp.model.MyLuckyBean;
import com.prirozo.mvp.view.MyLuckyView;
import com.prirozo.net.RxCallback;

import rx.Observable;

public class MyLuckyPresenter extends BasePresenter<MyLuckyView>{
    public void getMyLucky(Observable observable){
        // Without a request helper the call does nothing: no request is made and the view gets
        // neither callback.
        if(getRxJavaRequest() != null){
            getRxJavaRequest().getRequestDatas(observable, new RxCallback<MyLuckyBean>(mActivity) {
                @Override
                public void onSuccess(MyLuckyBean myLuckyBean) {
                    MyLuckyView myLuckyView = getMvpView();
                    if(myLuckyView != null){
                        myLuckyView.requestSuccess(myLuckyBean);
                    }
                }

                @Override
                public void onFails(Throwable e) {
                    MyLuckyView myLuckyView = getMvpView();
                    if(myLuckyView != null){
                        myLuckyView.requestFailes(e);
                    }
                }
            });
        }
    }
}
