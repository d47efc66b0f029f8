/*
 * A bottom dialog that lets the user pick one of two payment rows, coded "1" and "2". The
 * constructor takes the current code, initIvSelect marks the matching row's check image, and
 * tapping a row updates the mark, passes the new code to PayTypeListener.getPayType and dismisses.
 * Cancel and outside touches close the dialog without calling the listener.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirozo.R;

public class SelectpPayTypeDialog extends Dialog {

    private ImageView ivAliPay, ivWeixinPay;
    private PayTypeListener payTypeListener;
    private String payType;

    /**
     * payType must be non-null, because switching on a null String throws NullPointerException.
     */
    public SelectpPayTypeDialog(Context context,String payType , PayTypeListener payTypeListener) {
        super(context);
        this.payTypeListener = payTypeListener;
        this.payType = payType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pay_type_dailog_view);

        //设置dialog的宽、高
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        WindowManager windowManager = getWindow().getWindowManager();
        Display d = windowManager.getDefaultDisplay();//获取屏幕
        Window dialogWindow = getWindow();
        getWindow().setBackgroundDrawable(null);
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置宽、高
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获得对话框当前的参数值
        // 99% of the display width, truncated: a screen 1080 px wide gives 1069 (from 1069.2).
        lp.width = (int) (d.getWidth() * 0.99);
        initView(SelectpPayTypeDialog.this);
    }


    private RelativeLayout rlvAliPay;
    private RelativeLayout rlvWeixinPay;
    private TextView tvCancel;

    /**
     * The parameter is this dialog, and the click handlers below dismiss through it.
     */
    private void initView(SelectpPayTypeDialog selectpPayTypeDialog) {
        rlvAliPay = findViewById(R.id.rlv_alipay);
        rlvWeixinPay = findViewById(R.id.rlv_weixin_pay);
        ivAliPay = findViewById(R.id.iv_alipay);
        ivWeixinPay = findViewById(R.id.iv_weixin_pay);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectpPayTypeDialog.dismiss();
            }
        });
        // Runs after the image views are found, since it sets their visibility.
        initIvSelect();
        rlvAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the code before dismiss, so it runs while the dialog is
                // still showing.
                payType = "1";
                ivAliPay.setVisibility(View.VISIBLE);
                ivWeixinPay.setVisibility(View.GONE);
                payTypeListener.getPayType(payType);
                selectpPayTypeDialog.dismiss();
            }
        });
        rlvWeixinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "2";
                ivAliPay.setVisibility(View.GONE);
                ivWeixinPay.setVisibility(View.VISIBLE);
                payTypeListener.getPayType(payType);
                selectpPayTypeDialog.dismiss();
            }
        });
    }

    private void initIvSelect() {
        // Any code other than "1" or "2" leaves both images as the layout defines them.
        switch (payType){
            case "1":
                ivAliPay.setVisibility(View.VISIBLE);
                ivWeixinPay.setVisibility(View.GONE);
                break;
            case "2":
                ivAliPay.setVisibility(View.GONE);
                ivWeixinPay.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Receives "1" or "2", once per row click and never on cancel.
     */
    public interface PayTypeListener {
        void getPayType(String payType);
    }
}
