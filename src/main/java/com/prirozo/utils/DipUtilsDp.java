/*
 * Converts dp to whole pixels by scaling with the screen density and rounding half up: 20dp at
 * density 1.5 gives 30.
 */
package com.prirozo.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class DipUtilsDp {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
