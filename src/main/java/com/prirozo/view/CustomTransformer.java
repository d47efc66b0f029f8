/*
 * A `ViewPager` transformer that scales pages vertically only. The centred page is at full height,
 * and any page at least 0.1 page from the centre stays at 0.9 of its height.
 */
package com.prirozo.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CustomTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.90f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1) {
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {

            // Example: position 0.05 gives max(0.9, 0.95) = 0.95, while position 0.5 gives
            // max(0.9, 0.5) = 0.9. So the scale changes only within 0.1 of the centre.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

            page.setScaleY(scaleFactor);
        } else {
            page.setScaleY(MIN_SCALE);
        }
    }
}
