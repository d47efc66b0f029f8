/*
 * Bottom-sheet dialog for choosing a payment method, built and shown entirely in the constructor.
 * Each option row dismisses the dialog and passes its code to the OrderStatusListener through
 * choose. The 取消 row, a back press and an outside tap all go through cancel, whose listener passes
 * 0. The dialog is already showing when the constructor returns, so setorderStatusListener and
 * hiddenQb have to be called right away, before the user taps. A choice made while no listener is
 * set is lost.
 */
package com.prirozo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirozo.interfaces.OrderStatusListener;

/**
 * 选择支付方式: opens at once at the bottom of the screen. The choice goes to the
 * OrderStatusListener: 1 支付宝, 2 微信, 3 钱包; closing without a choice sends 0.
 */
public class PayUtils {

    /**
     * These are the codes handed to OrderStatusListener.setOrderStatusChange.
     */
    private static final int PAY_CANCEL = 0;
    private static final int PAY_ALIPAY = 1;
    private static final int PAY_WECHAT = 2;
    private static final int PAY_WALLET = 3;

    private final Activity activity;
    private final Dialog dialog;
    private final TextView walletView;
    private OrderStatusListener orderStatusListener;

    public PayUtils(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = item("选择支付方式", Color.parseColor("#999999"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        root.addView(title);
        root.addView(option("支付宝支付", PAY_ALIPAY));
        root.addView(option("微信支付", PAY_WECHAT));
        walletView = option("钱包支付", PAY_WALLET);
        root.addView(walletView);

        TextView cancel = item("取消", Color.parseColor("#999999"));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() is used rather than dismiss() so that the OnCancelListener fires and
                // the listener is told 0.
                dialog.cancel();
            }
        });
        root.addView(cancel);

        dialog.setContentView(root);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                choose(PAY_CANCEL);
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // Bottom gravity with full width and wrapped height makes the dialog sit as a sheet
            // along the bottom edge of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void setorderStatusListener(OrderStatusListener orderStatusListener) {
        this.orderStatusListener = orderStatusListener;
    }

    /**
     * @param hidden true hides 钱包支付
     */
    public void hiddenQb(boolean hidden) {
        // GONE takes the row out of the layout, so the sheet shrinks instead of leaving a gap.
        walletView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    private TextView option(String text, final int payType) {
        TextView view = item(text, Color.parseColor("#333333"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not trigger the cancel listener, so a picked option reports only
                // its own code, not 0 as well.
                dialog.dismiss();
                choose(payType);
            }
        });
        return view;
    }

    private TextView item(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        // A 50dp minimum height gives every row, including the title row, the same height.
        view.setMinHeight(DipUtilsDp.dip2px(activity, 50));
        return view;
    }

    private void choose(int payType) {
        if (orderStatusListener != null) {
            orderStatusListener.setOrderStatusChange(payType);
        }
    }
}
