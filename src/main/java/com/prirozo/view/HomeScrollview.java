/*
 * A ScrollView that takes vertical drags from its children once the finger moves past the system
 * touch slop, and forwards every scroll change to an optional listener. onInterceptTouchEvent
 * records the down position, then compares the vertical travel with mTouchSlop on each move.
 * Returning true there makes the scroll view take over the rest of the gesture. Outside code can
 * register one ScrollViewListener and poll isAtTop.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class HomeScrollview extends ScrollView {

    private int downX;
    private int downY;
    /**
     * Touch slop in pixels, scaled for screen density; all three constructors set it the same way.
     */
    private int mTouchSlop;
    private ScrollViewListener scrollViewListener = null;

    public HomeScrollview(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        //获得一个像素单位，用于滑动隔阂
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public HomeScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        //获得一个像素单位，用于滑动隔阂
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public HomeScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        //获得一个像素单位，用于滑动隔阂
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public interface ScrollViewListener {

        void onScrollChanged(HomeScrollview scrollView, int x, int y, int oldx, int oldy
        );

    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;

            // Example: with a slop of 8 px, a move 10 px away from the down point gives 10 > 8,
            // and the gesture is intercepted. A 5 px move falls through to the default ScrollView
            // handling. Horizontal travel is not checked.
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                //如果Y轴移动的距离超过一个系数，就拦截
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Only one listener is kept; a later setScrollViewListener call replaces it, and
            // passing null stops forwarding.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    //设置ScrollView是否滑动到了顶部了 暴露给外部使用
    public boolean isAtTop(){
        return getScrollY() <= 0;
    }
}
