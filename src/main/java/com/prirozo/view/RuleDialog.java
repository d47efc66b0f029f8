/*
 * Shows a rule text in a dialog that appears as soon as it is constructed. The constructor stores
 * the text, then init builds and shows the window, and initLayotu fills the text view and wires
 * the close image to dismiss. init must run first because initLayotu looks up its views in the
 * layout that init sets.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirozo.R;

public class RuleDialog extends Dialog {
    private Window window;
    private String descs;

    public RuleDialog(@NonNull Context context, String descs) {
        super(context);
        this.descs = descs;
        init();
        initLayotu();
    }

    private void initLayotu() {
        TextView ruleText = findViewById(R.id.rule_text);
        ImageView iv_close = findViewById(R.id.close_image);
        ruleText.setText(descs);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RuleDialog.this.dismiss();
            }
        });
    }


    /**
     * requestWindowFeature has to come before setContentView, or the platform throws.
     */
    private void init() {
        //去除标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //加载布局
        this.setContentView(R.layout.rules_layout);
        // Touches outside do not dismiss. Only the close image, or the back key under Dialog
        // defaults, closes it.
        this.setCanceledOnTouchOutside(false);
        window = this.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//透明色
        WindowManager.LayoutParams lp = window.getAttributes();
        //mask dim amount
        lp.dimAmount = 0.5f;//0:表示不设置
        //mask transparency
        lp.alpha = 1.0f;//不透明
        window.setAttributes(lp);
        //show
        this.show();
    }
}
