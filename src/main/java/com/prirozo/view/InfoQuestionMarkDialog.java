/*
 * A title-less dialog built entirely in code: a title, a fixed explanation of the information use
 * fee, and a confirm text that dismisses it. Unlike DatePickerDialog it does not show itself, so
 * the caller must call show.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Explains the information use fee on the settlement screen.
 */
public class InfoQuestionMarkDialog extends Dialog {

    public InfoQuestionMarkDialog(Context context) {
        super(context);
        // This has to run before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This is 20 dp in pixels: at density 3 it is 60, and half of it, 30, pads the body text
        // and the confirm text vertically.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The root has no bottom padding, so the confirm text's own padding gives the space below
        // it.
        root.setPadding(padding, padding, padding, 0);

        TextView title = new TextView(context);
        title.setText("信息使用费说明");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(context);
        content.setText("信息使用费是查看信息库中该条信息完整内容所需支付的费用。支付成功后，可在信息库的“已购买”中随时查看。");
        content.setTextColor(0xFF666666);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView sure = new TextView(context);
        sure.setText("我知道了");
        sure.setTextColor(0xFFFF7414);
        sure.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        sure.setGravity(Gravity.CENTER);
        sure.setPadding(0, padding / 2, 0, padding / 2);
        // The confirm text only closes the dialog and reports nothing back to the caller.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The content is set only once the whole tree is built.
        setContentView(root);
    }
}
