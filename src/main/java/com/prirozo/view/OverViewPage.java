/*
 * ViewPager that sets its height to that of its tallest page, not to the height its parent allows.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class OverViewPage extends ViewPager {
    public OverViewPage(@NonNull Context context) {
        super(context);
    }

    public OverViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in a measure spec's size bits. With AT_MOST it lets each
        // page measure to the height its content needs.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        // ViewPager takes the bound itself as its height, so the pager is measured again at the
        // height of its tallest page.
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthMeasureSpec, expandSpec);
            height = Math.max(height, getChildAt(i).getMeasuredHeight());
        }
        // With no pages the loop leaves height at 0, so the pager measures 0 high.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
