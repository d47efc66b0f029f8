/*
 * Builds Retrofit instances on the base URL, all sharing one OkHttpClient, with Gson conversion
 * and an RxJava call adapter so service methods can return Observables.
 */
package com.prirozo.net;

import com.prirozo.utils.UrlManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 创建 Retrofit
 */
public class RetrofitRequest {

    /**
     * Created once and shared, so every Retrofit built here uses one connection pool and the same
     * limits: 15 s to connect, 30 s per read or write.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Built on each call, so it uses UrlManager.BASE_URL as it is at that moment.
     */
    public Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(UrlManager.BASE_URL)
                .client(CLIENT)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
