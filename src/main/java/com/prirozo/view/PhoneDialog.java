/*
 * Dialog that shows a phone number and, on the confirm text, opens the dialer with it. Each
 * constructor sets the layout and calls initView to bind and style the views. It then calls init,
 * which sets up the window and shows the dialog, so creating one already displays it. onClick
 * dismisses first for either text.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirozo.R;

/**
 * 未登录下发行销售拨打电话dialog
 * */
public class PhoneDialog extends Dialog implements View.OnClickListener {


    private String phone;
    private TextView qx_text;
    private TextView sure_text;
    private TextView title_text;

    public PhoneDialog(@NonNull Context context, String phone) {
        super(context);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.un_login_layout);
        this.phone = phone;
        initView();
        init();
    }

    public PhoneDialog(@NonNull Context context, String phone, boolean isKaiTong) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.un_login_layout);
        // When the flag is true, the title_tip view is made visible; otherwise the layout's own
        // setting stands.
        if (isKaiTong){
            TextView titleTip = findViewById(R.id.title_tip);
            titleTip.setVisibility(View.VISIBLE);
        }
        this.phone = phone;
        initView();
        init();
    }

    private void initView() {
        qx_text = findViewById(R.id.qx_text);
        sure_text = findViewById(R.id.sure_text);
        title_text = findViewById(R.id.title_text);
        qx_text.setOnClickListener(this);
        sure_text.setOnClickListener(this);
        title_text.setText(phone);
        title_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        qx_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        sure_text.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        title_text.setTextColor(Color.parseColor("#030303"));
        sure_text.setText("呼叫");

    }

    private void init() {
        // 点击外部不消失
        setCanceledOnTouchOutside(false);
        //设置window背景
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        //设置window属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.5f;      //背景遮盖程度
        lp.alpha = 1.0f;           //设置本身透明度
        // setAttributes applies the edited params, so the dim and alpha take effect.
        getWindow().setAttributes(lp);
        show();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.qx_text:
                dismiss();
                break;
            case R.id.sure_text:
                dismiss();
                // ACTION_DIAL only fills the dialer with the number; the user still places the
                // call.
                Intent phoneIntent = new Intent(
                        Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // NEW_TASK lets startActivity work when the dialog's context is not an Activity.
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(phoneIntent);
                break;
        }
    }
}
