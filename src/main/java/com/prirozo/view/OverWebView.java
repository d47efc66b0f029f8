/*
 * WebView measured with a practically unlimited height bound in place of its parent's height spec,
 * so it can take the full height its content asks for.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class OverWebView extends WebView {
    public OverWebView(Context context) {
        super(context);
    }

    public OverWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
