/*
 * A RecyclerView that reports a running vertical offset to one listener on every scroll callback.
 * The offset is the sum of all dy values since creation, not a value read from the layout manager.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecycleView extends RecyclerView {

    private int scrollY;
    private int lastY;
    private int preY;

    private ScrollRecycleViewListener scrollRecycleViewListener;

    public ScrollRecycleView(Context context) {
        super(context);
    }

    public ScrollRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Example: scrolling down 30 px then up 10 px gives 20. Nothing in this class resets the
        // total.
        scrollY += dy;
        // A listener must be set before the first scroll, since it is called without a null check.
        scrollRecycleViewListener.onScrolled(scrollY);
    }

    public void setScrollRecycleViewListener(ScrollRecycleViewListener scrollRecycleViewListener) {
        this.scrollRecycleViewListener = scrollRecycleViewListener;
    }

    public interface ScrollRecycleViewListener {
        void onScrolled(int distance);
    }

}
