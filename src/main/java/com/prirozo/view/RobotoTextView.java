/*
 * Text view that, when created from XML, takes its typeface from the application singleton, so
 * BaseApplication must be set up before any of these views is inflated.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.prirozo.base.BaseApplication;

public class RobotoTextView extends AppCompatTextView {
    public RobotoTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(BaseApplication.getInstance().getgetApplicationText());
    }
}
