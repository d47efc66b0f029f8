/*
 * Shows an add-order result dialog. After setTime is called, a 10-second waiting panel counts
 * down. It then shows either a success panel, whose 3-second countdown opens MyOrderActivity,
 * dismisses the dialog and calls doCancel, or a failure panel with the given message. The views
 * are looked up in init during onCreate, so setTime only works once the dialog has been shown. The
 * timer field holds the most recently started countdown, which the close icon cancels.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirozo.R;
import com.prirozo.ui.activity.order.MyOrderActivity;

/**
 * 顺序： 添加成功，添加失败。
 *      添加成功后倒计时结束跳转到订单接完成，之后再操作取消
 */

public class AddOfferDialog extends Dialog {

    /**
     * Receives doCancel when the success countdown finishes, so it must be set before that point.
     */
    private ClickListenerInterface clickListenerInterface;
    private LinearLayout mAddoffertime, mAddoffersuccess, mAddofferfaile;
    private Context context;
    private TextView mWaitingtime, mAddoffersuccesstime, mAddofferfailemess;
    /**
     * Holds the countdown now running, first the 10 s wait and then the 3 s success timer, so that
     * the close icon can stop either one.
     */
    private CountDownTimer timer;


    /**
     * 添加回调监听接口
     */
    public interface ClickListenerInterface {
        void doCancel();

        void doConfirm();
    }

    /**
     * 选择监听
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }


    public AddOfferDialog(Context context) {
        super(context);
        // The title feature has to be requested before content is set, and content is only set
        // later in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps are ignored; the close icon is the control that stops the timer before
        // dismissing.
        setCanceledOnTouchOutside(false);
        init();
    }

    /**
     * 初始化视图
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.addofferview, null);
        setContentView(view);
        ImageView close_image = view.findViewById(R.id.close);
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // timer stays null until setTime runs. Cancelling stops onFinish from switching
                // panels or opening the order screen after the dialog is gone.
                if (timer != null) {
                    timer.cancel();
                }
                dismiss();
            }
        });
        mAddoffertime = view.findViewById(R.id.addoffertime);
        mWaitingtime = view.findViewById(R.id.waitingtime);
        mAddoffersuccess = view.findViewById(R.id.addoffersuccess);
        mAddoffersuccesstime = view.findViewById(R.id.addoffersuccesstime);
        mAddofferfaile = view.findViewById(R.id.addofferfaile);
        mAddofferfailemess = view.findViewById(R.id.addofferfailemess);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams m = dialogWindow.getAttributes();
        // For example, a 1080 px wide screen gives (int)(1080 * 0.8) = 864 px.
        m.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);//宽度为屏幕宽度的80%
        dialogWindow.setAttributes(m);
    }


    public void setTime(final boolean success, final String mess) {
        mAddoffertime.setVisibility(View.VISIBLE);
        // Runs 10000 ms in total with a tick every 1000 ms. onTick shows whole seconds by integer
        // division, so 9400 ms remaining reads "9s".
        timer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mWaitingtime.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // success and mess are fixed when setTime is called; the panel is chosen only when
                // the 10 s wait ends.
                if (success) {
                    setSuccessTime();
                } else {
                    setFaile(mess);
                }
            }
        }.start();

    }

    /**
     * 加单成功后倒计时3秒跳转到订单页
     */
    private void setSuccessTime() {
        mAddoffertime.setVisibility(View.GONE);
        mAddoffersuccess.setVisibility(View.VISIBLE);
        // Replaces the wait timer in the field, so the close icon can still cancel this 3 s
        // countdown.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mAddoffersuccesstime.setText("即将跳往订单 " + String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The order screen is started first, then the dialog is dismissed and the listener
                // is told.
                context.startActivity(new Intent(context, MyOrderActivity.class));
                dismiss();
                clickListenerInterface.doCancel();

            }
        }.start();
    }


    /**
     * Swaps the waiting panel for the failure panel. No timer is started, so the dialog stays
     * until it is closed.
     */
    private void setFaile(String str) {
        mAddoffertime.setVisibility(View.GONE);
        mAddofferfaile.setVisibility(View.VISIBLE);
        mAddofferfailemess.setText(str);
    }





}
