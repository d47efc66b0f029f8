/*
 * A title-less dialog built in code, with a DatePicker above a row of cancel and confirm buttons.
 * The constructor builds the content and shows the dialog at once, so setTransDateInfo is called
 * while the dialog is already on screen; it only has to be set before the confirm tap. Confirming
 * formats the picked date, passes it to the listener with the from flag and id stored at
 * construction, and dismisses. Cancel only dismisses.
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
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Date chooser. Building it also shows it; the confirmed date goes to TransDateInfo as
 * yyyy-MM-dd together with the from flag and id given to the constructor.
 */
public class DatePickerDialog extends Dialog {

    public interface TransDateInfo {
        void sendDateToActivity(String date, boolean from, int id);
    }

    private TransDateInfo transDateInfo;
    private boolean from;
    private int id;
    private DatePicker datePicker;

    public DatePickerDialog(Context context) {
        this(context, false, 0);
    }

    /**
     * requestWindowFeature must run before setContentView, as Android requires for window
     * features.
     */
    public DatePickerDialog(Context context, boolean from, int id) {
        super(context);
        this.from = from;
        this.id = id;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContent(context));
        show();
    }

    public void setTransDateInfo(TransDateInfo transDateInfo) {
        this.transDateInfo = transDateInfo;
    }

    private View createContent(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        datePicker = new DatePicker(context);
        root.addView(datePicker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消", 0xFF999999);
        TextView sure = button(context, "确定", 0xFFFF7414);
        // Both buttons have zero width and weight 1, so they split the row evenly; each is 48 dp
        // high.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker counts months from 0, hence the +1. A picked month of 2 with day 5
                // becomes "-03-05" in the text.
                String date = String.format(Locale.CHINA, "%04d-%02d-%02d",
                        datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                // With no listener set, confirming just closes the dialog.
                if (transDateInfo != null) {
                    transDateInfo.sendDateToActivity(date, from, id);
                }
                dismiss();
            }
        });
        return root;
    }

    /**
     * Buttons are plain centred TextViews with a 16 sp label; their clicks are wired by the
     * caller.
     */
    private TextView button(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
