/*
 * Flips through a list of views one at a time as a marquee. Construction sets a 2000 ms flip
 * interval and loads the in and out animations; setViews replaces the children and starts
 * automatic flipping.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.prirozo.R;

import java.util.List;

public class GuUPMarqueeView extends ViewFlipper {

    private Context mContext;
    private boolean isSetAnimDuration = false;
    private int interval = 2000;
    private int animDuration = 500;

    public GuUPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }



    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        // Field initializers have already run when the constructor calls init, so interval is 2000
        // and isSetAnimDuration is false. The animations therefore keep the durations from their
        // resources.
        setFlipInterval(interval);

        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    /**
     * 设置循环滚动的View数组
     *
     * @param views
     */
    public void setViews(List<View> views) {
        // A null or empty list returns early, leaving the current children and the flipping state
        // untouched.
        if (null == views || views.size() == 0) return;

        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }
        startFlipping();
    }
}
