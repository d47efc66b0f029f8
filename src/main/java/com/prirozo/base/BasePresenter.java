/*
 * Base presenter that holds the attached view, activity and RxJavaRequest between attachView and
 * detachView. attachView also builds a WorkerApis from the presenter's own RetrofitRequest.
 * getMvpView returns null after detachView, so callbacks that arrive later must check it.
 */
package com.prirozo.base;

import com.prirozo.net.RetrofitRequest;
import com.prirozo.net.RxJavaRequest;
import com.prirozo.net.WorkerApis;

/**
 * presenter基类
 */

public abstract class BasePresenter<V extends BaseView> {

    private V mVPView;

    public BaseActivity mActivity;

    private RxJavaRequest rxJavaRequest;

    public WorkerApis workerApis;

    public void attachView(BaseActivity mActivity, V mVPView,RxJavaRequest rxJavaRequest) {
        this.mVPView = mVPView;
        this.mActivity =mActivity;
        this.rxJavaRequest = rxJavaRequest;
        //关联网络请求接口
        workerApis = retrofitRequest.getRetrofit().create(WorkerApis.class);
    }

    public void detachView() {
        // Only the view and activity are cleared; rxJavaRequest and workerApis stay set.
        this.mVPView = null;
        this.mActivity = null;
    }

    public V getMvpView() {
        return mVPView;
    }

    public RxJavaRequest getRxJavaRequest() {
        return rxJavaRequest;
    }

    /**
     * Field initializers run at construction, so this is ready before attachView uses it even
     * though it is declared last.
     */
    public RetrofitRequest retrofitRequest = new RetrofitRequest();
}
