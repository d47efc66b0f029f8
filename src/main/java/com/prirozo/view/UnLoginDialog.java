/*
 * Shows a title-less prompt that a touch outside cannot dismiss, and it appears as soon as it is
 * constructed. Its cancel text only closes it. Its confirm text closes it and posts a
 * LoginEventBusBean on the "UnLoginCallback" EventBus tag for whichever subscriber handles that
 * tag.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirozo.R;
import com.prirozo.mvp.model.LoginEventBusBean;

import org.simple.eventbus.EventBus;

public class UnLoginDialog extends Dialog implements View.OnClickListener {

    private TextView qx_text;
    private TextView sure_text;

    public UnLoginDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.un_login_layout);
        initView();
        // init must run after setContentView and initView because it ends with show(), so callers
        // get a dialog that is already visible.
        init();
    }

    private void initView() {
        qx_text = (TextView) findViewById(R.id.qx_text);
        sure_text = (TextView) findViewById(R.id.sure_text);
        qx_text.setOnClickListener(this);
        sure_text.setOnClickListener(this);
    }

    private void init() {
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow(); //得到dialog的窗体
        // A BitmapDrawable with no bitmap draws nothing, so only the layout's own background
        // shows.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //得到窗体的属性
        lp.dimAmount = 0.5f;
        lp.alpha = 1f;
        dialogWindow.setAttributes(lp);
        this.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qx_text:
                dismiss();
                break;
            case R.id.sure_text:
                dismiss();
                EventBus.getDefault().post(new LoginEventBusBean(), "UnLoginCallback");
                break;
        }
    }
}
