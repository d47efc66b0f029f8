/*
 * A WebView that decides for each gesture whether its parent may take over touch events. It blocks
 * parent interception while the page scrolls, but releases it for a downward drag when the page is
 * at the top. onScrollChanged records the vertical offset that onTouchEvent reads.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 自定义H5WebView
 */

public class H5WebView extends WebView {
    private float oldY;
    private int scrollY;
    public H5WebView(Context context) {
        super(context);
    }

    public H5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                oldY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float newY = ev.getY();
                float dis = newY - oldY;
                // For example, touching down at y=300 and moving to y=340 gives dis=40. With the
                // page at its top the parent may intercept; at offset 120 the WebView keeps the
                // drag.
                if (dis>0 && scrollY==0){
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger blocks interception again, ready for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        scrollY = t;
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
