/*
 * Asks whether to delete a delivery address. On confirm, it broadcasts the address id through
 * EventBus under the tag "CancelAddressCallback". The dialog builds its views and shows itself
 * from the constructor, so creating it is enough to display it.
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

public class AddressDialog extends Dialog implements View.OnClickListener {

    private TextView qx_text, sure_text, title_text;

    private String id;

    public AddressDialog(@NonNull Context context,String id) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content is set in the constructor so that initView can find the buttons straight away.
        setContentView(R.layout.un_login_layout);
        this.id = id;

        initView();

        init();
    }

    private void initView() {
        qx_text = findViewById(R.id.qx_text);
        sure_text = findViewById(R.id.sure_text);
        title_text = findViewById(R.id.title_text);
        qx_text.setOnClickListener(this);
        sure_text.setOnClickListener(this);
        title_text.setText("是否删除收货地址?");
    }


    private void init() {
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        lp.alpha = 1.0f;
        window.setAttributes(lp);
        // The dialog shows itself once set up; callers need not call show().
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qx_text:
                dismiss();
                break;

            case R.id.sure_text:
                // Dismisses first, then posts. Only subscribers registered for the
                // "CancelAddressCallback" tag receive the bean carrying this id.
                dismiss();
                LoginEventBusBean loginEventBusBean = new LoginEventBusBean();
                loginEventBusBean.setId(id);
                EventBus.getDefault().post(loginEventBusBean,"CancelAddressCallback");
                break;
        }
    }
}
