/*
 * Base RxJava subscriber for network calls: it can show a progress dialog on start, dismisses it
 * on completion, error and data, and screens each response for session-expiry statuses before
 * handing it to the subclass's onSuccess. Failures go to onFails. The BaseActivity passed to the
 * constructor is used to build the dialog and to close or leave the screen when the session has
 * expired.
 */
package com.prirozo.net;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSONObject;
import com.prirozo.base.BaseActivity;
import com.prirozo.base.BaseApplication;
import com.prirozo.mvp.model.AmallTYBean;
import com.prirozo.ui.activity.MainActivity;
import com.prirozo.ui.activity.login.LoginActivity;
import com.prirozo.utils.NetworkUtil;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.google.gson.Gson;
import com.maning.mndialoglibrary.MProgressDialog;

import rx.Subscriber;

/**
 * Rxjava  请求结果回调
 */

public abstract class RxCallback<T> extends Subscriber<T> {
    /**
     * Built lazily by showDialog and kept after dismissal, so one callback shows the dialog at
     * most once.
     */
    MProgressDialog mProgressDialog;
    private boolean isLoad=false;
    /**
     * Leaves isLoad false, so this callback never shows a progress dialog.
     */
    public RxCallback(BaseActivity context) {
        this.context = context;
    }
    public RxCallback(BaseActivity  context , boolean isLoad) {
        this.context = context;
        this.isLoad = isLoad;
    }
    private BaseActivity context;

    @Override
    public void onStart() {
        super.onStart();
        // Offline: a toast is shown instead of the dialog, and onCompleted only runs disDialog
        // here.
        if (!NetworkUtil.iConnected(BaseApplication.getInstance().getApplicationContext())) {
            ToastUtils.getInstance().showToast("当前网络环境较差");
            this.onCompleted();
        } else {
            showDialog();
        }
    }

    @Override
    public void onCompleted() {
        disDialog();
    }

    @Override
    public void onError(Throwable e) {
        disDialog();
        // Every error, a network one too, reaches onFails, so that the screen leaves its loading
        // state.
        onFails(e);
    }

    @Override
    public void onNext(T o) {
        disDialog();
        // The payload is written to JSON with fastjson and read back with Gson as AmallTYBean, so
        // the status field can be checked whatever T is.
        String s = JSONObject.toJSONString(o);
        Gson gson = new Gson();
        AmallTYBean bean = gson.fromJson(s, AmallTYBean.class);
        // 412/413: 登录失效
        if (bean.getStatus().equals("412") || bean.getStatus().equals("413")) {
            // On either expiry status, any screen other than MainActivity is finished and the
            // token is overwritten; only 413 also opens LoginActivity with a toast. For example,
            // "412" on a detail screen closes it with no login prompt, and neither status reaches
            // onSuccess or onFails.
            if (!(context instanceof MainActivity)){
                context.finish();
            }
            SPUtils.getInstance().put("appToken", "");
            if (bean.getStatus().equals("413")) {
                context.startActivity(new Intent(context, LoginActivity.class));
                ToastUtils.getInstance().showToast("请重新登录");
            }
        } else {
            onSuccess(o);
        }

    }

    public abstract void onSuccess(T t);

    public abstract void onFails(Throwable e);


    /**
     * Builds and shows the dialog only when isLoad is true and no dialog exists yet.
     */
    public void showDialog() {
        if (isLoad) {
            if (mProgressDialog == null) {
                mProgressDialog = new MProgressDialog.Builder(context).build();
                mProgressDialog.show();
            }
        }
    }

    /**
     * Does nothing when no dialog was built, as with isLoad false or after the offline branch.
     */
    public void disDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Returns false for a null context or when there is no active network, otherwise whether that
     * network is available; onStart uses NetworkUtil instead.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
