/*
 * Subclass of the hdodenhof round image view that adds no behaviour. It only passes each
 * constructor through, so layouts can refer to it under the app's own package.
 */
package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the round avatar ImageView.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
