/*
 * One-button notice dialog that is shown immediately on construction. Pressing text_in dismisses
 * it and reports success to the CloseCurrentActivity callback, if one was given. The second
 * constructor also fills in the two title lines.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prirozo.R;

public class CommitRepairDialog extends Dialog {
    private TextView title_one_text;
    private TextView title_two_text;
    private TextView text_in;
    private String titleone, titletwo;
    private CloseCurrentActivity closeCurrentActivity;

    public interface CloseCurrentActivity {
        void closeActivity(boolean isSuccess);
    }

    public CommitRepairDialog(Context context, CloseCurrentActivity closeCurrentActivity) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.commit_repairs_layout);
        this.closeCurrentActivity = closeCurrentActivity;
        initView();
        init();
    }

    public CommitRepairDialog(Context context, String titleone, String titletwo, CloseCurrentActivity closeCurrentActivity) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.commit_repairs_layout);
        this.closeCurrentActivity = closeCurrentActivity;
        this.titleone = titleone;
        this.titletwo = titletwo;
        initView();
        init();
        // Set after init has already shown the dialog, so these replace the layout's text in
        // place; a null title shows an empty line.
        title_one_text.setText(titleone);
        title_two_text.setText(titletwo);
    }

    private void initView() {
        title_one_text = (TextView) findViewById(R.id.title_one_text);
        title_two_text = (TextView) findViewById(R.id.title_two_text);
        text_in = (TextView) findViewById(R.id.text_in);
        text_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (closeCurrentActivity != null) {
                    // Always reports true; nothing in this dialog produces false.
                    closeCurrentActivity.closeActivity(true);
                }
            }
        });
    }

    /**
     * 初始化弹窗
     */
    private void init() {
        //点击Dialog以外区域，Dialog不消失
        this.setCanceledOnTouchOutside(false);
        //设置Dialog样式
        Window window = this.getWindow();

        window.setBackgroundDrawable(new BitmapDrawable());

        WindowManager.LayoutParams lp = window.getAttributes();
        //设置Dialog背景灰暗程度
        lp.dimAmount = 0.5f;
        //设置Dialog背景的透明度
        lp.alpha = 1f;

        window.setAttributes(lp);

        // Touches outside the dialog do not close it, but Back still cancels it, and in that case
        // the callback is not called.
        this.show();
    }

}
