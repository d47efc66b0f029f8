// Stand-in for MNProgressHUD's MProgressDialog: a non-cancelable loading dialog (spinner and text)
// built in code.
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MProgressDialog {
    private final Dialog mDialog;

    private MProgressDialog(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(6 * density);
        box.setBackground(background);
        int size = (int) (36 * density);
        box.addView(new ProgressBar(context), new LinearLayout.LayoutParams(size, size));
        TextView message = new TextView(context);
        message.setText("加载中");
        message.setTextColor(Color.WHITE);
        message.setTextSize(14);
        message.setPadding(0, padding / 2, 0, 0);
        box.addView(message);
        mDialog.setContentView(box);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * This builder keeps only the context, while the library's builder also sets the dialog's look
     * and cancel behaviour; every dialog built here has the same fixed text and can't be
     * cancelled.
     */
    public static class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public MProgressDialog build() {
            return new MProgressDialog(mContext);
        }
    }
}
