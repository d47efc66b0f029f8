/*
 * Confirm dialog made through the nested Builder. The setters store the title, message, button
 * texts and listeners. create inflates the layout, sizes the window and wires the buttons into a
 * new MyDialog, which the caller then shows. Each button click first calls its listener with the
 * dialog and a positive or negative button code, then dismisses the dialog.
 */
package com.prirozo.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirozo.R;

public class MyDialog extends Dialog {
    public MyDialog(@NonNull Context context) {
        super(context);
    }

    public MyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected MyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Fields start with default Chinese texts and are read only when create runs, so setters
     * called afterwards do not change a dialog already built.
     */
    public static class Builder {
        private Context context;
        private String title = "提示";
        private String message = "是否确定";
        private String confirmText = "确定";
        private String cancelText = "取消";
        private DialogInterface.OnClickListener confirmListener;
        private DialogInterface.OnClickListener cancelListener;

        private View dialogView;

        public Builder(Context context) {
            this.context = context;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;

            return this;
        }


        public String getMessage() {
            return message;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder setConfirmButton(String text, DialogInterface.OnClickListener listener) {
            this.confirmText = text;
            this.confirmListener = listener;
            return this;
        }

        public Builder setCancelButton(String text, DialogInterface.OnClickListener listener) {
            this.cancelText = text;
            this.cancelListener = listener;
            return this;
        }

        /**
         * Each call inflates a fresh view, replaces dialogView and returns a new dialog; the click
         * handlers wired here keep a reference to that dialog.
         */
        public MyDialog create() {
            dialogView = View.inflate(context, R.layout.dialog_view, null);
            final MyDialog myDialog = new MyDialog(context, R.style.MyDialog);
            // MATCH_PARENT params make the inflated view fill the dialog window, whose width is
            // set below.
            myDialog.setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            Display defaultDisplay = myDialog.getWindow().getWindowManager().getDefaultDisplay();
            Window dialogWindow = myDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // Width is 75% of the display width, e.g. 1080 px gives 810 px.
            p.width = (int) (defaultDisplay.getWidth() * 0.75);
            //设置标题
            TextView titleView = (TextView) dialogView.findViewById(R.id.tv_title);
            // An empty title hides the title view; a null title throws NullPointerException here.
            if (getTitle().equals("")) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(getTitle());
            }
            //设置提示内容
            TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
            tv_content.setText(getMessage());
            //设置确定按钮的文字和点击事件
            final TextView sureButton = (TextView) dialogView.findViewById(R.id.tv_sure);
            sureButton.setText(confirmText);
            // A button is shown only when it has a listener: passing null hides it, whatever its
            // text.
            if (confirmListener != null) {
                sureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before dismiss, so it can still use the dialog it
                        // receives.
                        confirmListener.onClick(myDialog, DialogInterface.BUTTON_POSITIVE);
                        myDialog.dismiss();
                    }
                });
            } else {
                sureButton.setVisibility(View.GONE);
            }
            //设置取消按钮的文字和点击事件
            final TextView cancel_btn = (TextView) dialogView.findViewById(R.id.tv_cancel);
            cancel_btn.setText(cancelText);
            if (cancelListener != null) {
                cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same order for cancel, with BUTTON_NEGATIVE as the code.
                        cancelListener.onClick(myDialog, DialogInterface.BUTTON_NEGATIVE);
                        myDialog.dismiss();
                    }
                });
            } else {
                cancel_btn.setVisibility(View.GONE);
            }
            return myDialog;
        }
    }
}
