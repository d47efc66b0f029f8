/*
 * Subscribes a given request observable so its work runs on a background thread and its results
 * reach the subscriber on the Android main thread.
 */
package com.prirozo.net;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求  Rxjava
 */

public class RxJavaRequest {
    public WorkerApis workerApis;
    //创建Rtrofit
 public   RetrofitRequest retrofitRequest = new RetrofitRequest();

    public void getRequestDatas(Observable integerObservable, Subscriber subscriber) {
        // Recreates the WorkerApis proxy on each call; the observable passed in is subscribed
        // exactly as given.
        workerApis = retrofitRequest.getRetrofit().create(WorkerApis.class);
        // The main-thread delivery matters for RxCallback, which touches dialogs and activities,
        // while its onStart runs inside subscribe on the calling thread.
        integerObservable.subscribeOn(Schedulers.io())//在Io线程请求数据
                .observeOn(AndroidSchedulers.mainThread())//主线程刷新UI
                .subscribe(subscriber);
    }
}
