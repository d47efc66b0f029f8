/*
 * A `LinearLayoutManager` whose horizontal scrolling can be switched off and whose smooth-scroll
 * speed comes from a per-inch time value. `smoothScrollToPosition` builds an inner scroller that
 * reads that value when it computes its speed. So `setSpeedSlow` must be called before a scroll
 * starts for it to apply.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds to travel one inch. The default of 1 at 480 dpi gives 1/480, about 0.002 ms per
     * pixel, so 1000 px take about 2 ms.
     */
    private float MILLISECONDS_PER_INCH = 1.0f;
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // A new scroller is made for each call; as a non-static inner class it reads the current
        // `MILLISECONDS_PER_INCH`.
        CustomLinearSmoothScroller smoothScroller =
                new CustomLinearSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * 设置是否允许横向移动
     * @param isScrollEnabled
     */
    public void setScrollEnabled(boolean isScrollEnabled) {
        this.isScrollEnabled = isScrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // The flag is returned whatever the orientation, so a vertical manager also reports
        // horizontal scrolling as allowed while the flag is true.
        return isScrollEnabled;
    }

    private class CustomLinearSmoothScroller extends LinearSmoothScroller {
        private CustomLinearSmoothScroller(Context context) {
            super(context);
        }
        // 返回：滑过1px时经历的时间(ms)。
        @Override protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
        }
    }

    /*适当放慢滚动速度*/
    public void setSpeedSlow(int percent) {
        //通过增大 MILLISECONDS_PER_INCH 来降低速度
        MILLISECONDS_PER_INCH = 25f*percent;
    }
}
