/*
 * Runs an Alipay payment on a background thread and reports the outcome on the thread that built
 * the object. paySign starts a thread that calls PayTask.payV2, wraps the result map in a Message
 * tagged SDK_PAY_FLAG and posts it to mHandler, which shows a success or failure toast and then
 * finishes the activity.
 */
package com.prirozo.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 阿里支付
 */
public class AliPayUtils {


    private Activity activity;

    public AliPayUtils(Activity activity) {
        this.activity = activity;
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Bound to the looper of the thread that constructs this object, so the toasts and finish()
     * run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.getInstance().showToast("支付成功");
                    } else {
                        ToastUtils.getInstance().showToast("支付失败");
                    }
                    // The activity is finished on success and failure alike.
                    activity.finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void paySign(final String payInfo){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



}
