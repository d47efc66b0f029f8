/*
 * Builds a centered dialog from an inflated layout with a title, a message and up to two text
 * buttons. Callers set texts and listeners on the nested Builder and then call create(), which
 * returns the dialog without showing it. The isCancelable flag drives several things at once:
 * whether the back key can cancel the dialog, whether the cancel row is visible and whether a
 * button click closes the dialog. The button click handlers read the Builder's listener and
 * isCancelable fields at click time, not at the time create() ran.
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

public class UpdateDialog extends Dialog {

    public UpdateDialog(@NonNull Context context) {
        super(context);
    }

    public UpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UpdateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Title, message and button texts start with defaults, but no listeners are set, so both
     * buttons stay hidden until setConfirmButton or setCancelButton supplies one.
     */
    public static class Builder {

        private Context context;
        private String title = "提示";
        /**
         * When false, the back key cannot cancel the dialog, the cancel row is hidden, and a
         * confirm click hides the confirm button instead of dismissing the dialog.
         */
        private boolean isCancelable = false;//是否需要取消按钮
        private DialogInterface.OnClickListener confirmListener;
        private DialogInterface.OnClickListener cancelListener;
        private View dialogView;
        private String message = "是否确定";
        private String confirmText = "确定";
        private String cancelText = "取消";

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

        public boolean getCancelable() {
            return isCancelable;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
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
         * Each call inflates a new view and a new dialog, so calling create() twice yields two
         * dialogs that share this Builder's listeners.
         */
        public UpdateDialog create() {
            dialogView = View.inflate(context, R.layout.updata_dialog_view, null);
            final UpdateDialog myDialog = new UpdateDialog(context, R.style.MyDialog);
            myDialog.setCancelable(getCancelable());
            myDialog.setContentView(dialogView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
            Display display = myDialog.getWindow().getWindowManager().getDefaultDisplay();
            Window dialogWindow = myDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width is three quarters of the display width in pixels; for example, a display 1080
            // pixels wide gives 810.
            lp.width = (int) (display.getWidth() * 0.75);
            final TextView btn_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
            TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_verson_name);
            final TextView btn_confirm = (TextView) dialogView.findViewById(R.id.tv_sure);
            TextView contentText = (TextView) dialogView.findViewById(R.id.tv_updata_content);
            LinearLayout llCancel = (LinearLayout) dialogView.findViewById(R.id.ll_cancel);
            contentText.setLineSpacing(1, 1.5f);
            // The title must not be null because equals is called on it; an empty title hides the
            // title view instead of leaving a blank line.
            if (getTitle().equals("")) {
                tv_title.setVisibility(View.GONE);
            } else {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(getTitle());
            }
            contentText.setText(getMessage());
            btn_confirm.setText(confirmText);
            if (getCancelable()) {
                llCancel.setVisibility(View.VISIBLE);
            } else {
                llCancel.setVisibility(View.GONE);
            }
            if (confirmListener != null) {
                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener receives this dialog and BUTTON_POSITIVE like a standard
                        // alert button, and it runs before the dialog is dismissed or the button
                        // is hidden.
                        confirmListener.onClick(myDialog, DialogInterface.BUTTON_POSITIVE);
                        if (isCancelable) {
                            myDialog.dismiss();
                        } else {
                            // A non-cancelable dialog stays open after confirm; INVISIBLE keeps
                            // the button's space but stops it from taking a second click.
                            btn_confirm.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            } else {
                btn_confirm.setVisibility(View.GONE);
            }

            btn_cancel.setText(cancelText);
            if (cancelListener != null) {
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelListener.onClick(myDialog, DialogInterface.BUTTON_NEGATIVE);
                        // Cancel dismisses the dialog only when isCancelable is true; otherwise
                        // the listener alone decides what happens.
                        if (isCancelable) {
                            myDialog.dismiss();
                        }
                    }
                });
            } else {
                // With no cancel listener the cancel text is removed from the layout.
                btn_cancel.setVisibility(View.GONE);
            }
            return myDialog;
        }
    }

}
