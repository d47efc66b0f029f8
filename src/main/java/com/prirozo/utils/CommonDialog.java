/*
 * Builds a confirmation dialog entirely in code. Builder collects a title, two button labels and
 * their listeners, and create() puts together a rounded white card: the title, a 1px rule, then
 * cancel and confirm buttons side by side at equal width. Each button passes its click to its own
 * listener with the dialog and BUTTON_NEGATIVE or BUTTON_POSITIVE. A button dismisses the dialog
 * itself only when no listener was set for it, so a listener that is set must dismiss the dialog
 * on its own. create() reads the builder fields once, so setters called afterwards do not change a
 * dialog already built.
 */
package com.prirozo.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用确认框: a message and two buttons, built with {@link Builder}
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String confirmText;
        private String cancelText;
        private DialogInterface.OnClickListener confirmListener;
        private DialogInterface.OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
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

        public CommonDialog create() {
            final CommonDialog dialog = new CommonDialog(context);
            // The no-title feature has to be requested before setContentView below, as Dialog
            // requires; it drops the platform title bar so only the custom layout shows.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // 20dp in pixels, e.g. 30px at density 1.5, used on all four sides of the title.
            int padding = DipUtilsDp.dip2px(context, 20);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(DipUtilsDp.dip2px(context, 8));
            root.setBackground(background);

            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(padding, padding, padding, padding);
            root.addView(titleView);

            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#EEEEEE"));
            // A view 1px tall and full width serves as the rule between the title and the button
            // row.
            root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Width 0 with weight 1 on both buttons splits the row evenly on either side of the
            // 1px divider, and each button is 48dp tall.
            buttons.addView(button(dialog, cancelText, Color.parseColor("#999999"), cancelListener,
                    DialogInterface.BUTTON_NEGATIVE), new LinearLayout.LayoutParams(0, DipUtilsDp.dip2px(context, 48), 1));
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
            buttons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            buttons.addView(button(dialog, confirmText, Color.parseColor("#FF7414"), confirmListener,
                    DialogInterface.BUTTON_POSITIVE), new LinearLayout.LayoutParams(0, DipUtilsDp.dip2px(context, 48), 1));
            root.addView(buttons);

            dialog.setContentView(root);
            // The transparent window background lets the rounded corners of root show instead of
            // the default square dialog frame.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        /**
         * Makes one centred 16sp button label; listener and which are captured so a click reports
         * which button was pressed.
         */
        private TextView button(final CommonDialog dialog, String text, int color,
                                final DialogInterface.OnClickListener listener, final int which) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a listener is set, closing the dialog is left to it; without one (for
                    // example, setCancelButton never called) the click just closes the dialog.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return button;
        }
    }
}
