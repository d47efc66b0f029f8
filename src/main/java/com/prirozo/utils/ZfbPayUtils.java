/*
 * Runs an Alipay payment and routes the user according to the result and to the origin set through
 * setFrom. paySign runs the blocking PayTask.payV2 on a new thread, which posts the result map to
 * mHandler. The handler runs on the thread whose Looper it was built with, so ZfbPayUtils must be
 * constructed on a Looper thread such as the main thread. setFrom only affects results handled
 * after it is called.
 */
package com.prirozo.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.prirozo.mvp.model.LoginEventBusBean;
import com.prirozo.ui.activity.order.AmallPaySuccessActivity;
import com.prirozo.ui.activity.repair.RepairPayCompleteActivity;

import java.util.Map;

import org.simple.eventbus.EventBus;

public class ZfbPayUtils {

    private Activity activity;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Origin tag: "repair", "infoPool", or anything else, including the empty default, which
     * counts as an ordinary order.
     */
    private String repair="";

    public ZfbPayUtils(Activity activity){
        this.activity=activity;
    }

    public void paySign(final String payInfo){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the user leaves the Alipay screen; true asks the SDK to show
                // its loading indicator.
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					/**
					 * 对于支付结果，请商家以服务器异步通知为准<进行验证>，客户端返回仅作为参考，建议商家端以服务器异步通知为准，<商家端自行处理>支付结果。
					 */
					String resultInfo = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultInfo, "9000")) {
						// 该笔订单真实的支付结果，需要依赖<services端的异步通知>。
                        ToastUtils.getInstance().showToast("支付成功");
                        // On success, repair opens the repair-complete screen and finishes;
                        // infoPool finishes and posts refreshInfoPool; any other origin posts
                        // OrderStatusCallback and opens the result screen with isPay true, without
                        // finishing.
                        if (repair.equals("repair")){
                            //维修
                            Intent  intent=new Intent(activity, RepairPayCompleteActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }else if(repair.equals("infoPool")){
                            //信息池
                            activity.finish();
                            EventBus.getDefault().post(new LoginEventBusBean(),"refreshInfoPool");
                        }else{
                            //普通订单
                            EventBus.getDefault().post(new LoginEventBusBean(),"OrderStatusCallback");
                            Intent  intent=new Intent(activity, AmallPaySuccessActivity.class);
                            intent.putExtra("isPay",true);
                            activity.startActivity(intent);
                        }
					} else {
						// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.getInstance().showToast("支付失败");
                        // On failure, repair and infoPool only show the toast, while ordinary
                        // orders still post OrderStatusCallback and open the same result screen
                        // with isPay false.
                        if (repair.equals("repair")){
                            //维修
                            return;
                        }else if(repair.equals("infoPool")){
                            //信息池
                        }else{
                            //普通订单
                            EventBus.getDefault().post(new LoginEventBusBean(),"OrderStatusCallback");
                            Intent  intent=new Intent(activity, AmallPaySuccessActivity.class);
                            intent.putExtra("isPay",false);
                            activity.startActivity(intent);
                        }
					}
					break;
                }
                default:
                    break;
            }
        };
    };

    public void setFrom(String repair){
        this.repair=repair;
    }
}
