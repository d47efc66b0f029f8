package com.prirozo.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.prirozo.ui.activity.login.AmallItemActivity;
import com.prirozo.utils.AmallHomeGoToClass;

/**
 * Link span of the agreement texts. An empty h5 opens the in-app agreement screen, any other
 * value is opened as a web page with the title.
 */
public class TextViewClick extends ClickableSpan {
    private static final int DEFAUTE_COLOR = 0xFF1588F5;
    private Context mContext;
    private String title;
    private String h5;

    /**
     * Opens the in-app agreement screen.
     */
    public TextViewClick(Context context) {
        this(context, "", "");
    }

    public TextViewClick(Context context, String title, String h5) {
        this.mContext = context;
        this.title = title;
        this.h5 = h5;
    }

    @Override
    public void onClick(View widget) {
        if (h5.equals("")) {
            Intent intent = new Intent(mContext, AmallItemActivity.class);
            mContext.startActivity(intent);
        } else {
            AmallHomeGoToClass.spliteUrl(mContext, h5, title);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(DEFAUTE_COLOR);
        ds.setUnderlineText(false);
    }
}
