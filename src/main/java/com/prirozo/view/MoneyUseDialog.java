/*
 * Centered dialog showing a title and a message passed to the constructor, closed by its cancel
 * text, a tap outside or back. The strings wait in fields until onCreate sets the layout and
 * window width, then initView fills the views.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirozo.R;

public class MoneyUseDialog extends Dialog {
    private String content;
    private String title;

    public MoneyUseDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.money_use);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 90% of the display width, e.g. 1080 px gives 972 px.
        attributes.width = (int) (((double) defaultDisplay.getWidth()) * 0.9d);
        initView(this);
    }

    private void initView(MoneyUseDialog moneyUseDialog) {
        TextView textView = (TextView) findViewById(R.id.tv_title);
        TextView textView2 = (TextView) findViewById(R.id.tv_content);
        TextView textView3 = (TextView) findViewById(R.id.tv_cancel);
        textView.setText(this.title);
        textView2.setText(this.content);
        // The cancel text only dismisses; nothing is reported back to the caller.
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoneyUseDialog.this.dismiss();
            }
        });
    }
}
