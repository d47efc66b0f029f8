/*
 * Title-bar view built in code: a 48dp-wide back icon pinned to the left edge and a single-line
 * title centred across the whole bar, not just the space beside the icon. Both constructors call
 * init, which creates both children, so setCenterTitle and setLeftImageClickListener work right
 * after construction. The icon does nothing until a listener is set.
 */
package com.prirozo.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirozo.R;

/**
 * 标题栏: a back image on the left and a centred title
 */
public class GuToolBar extends RelativeLayout {

    private ImageView leftImage;
    private TextView centerTitle;

    public GuToolBar(Context context) {
        super(context);
        init(context);
    }

    public GuToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // A background given through XML attributes is already applied by the super constructor,
        // so white is only a default for when none was given.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // The minimum height keeps the bar at 48dp even with an empty title; the icon's
        // MATCH_PARENT height then fills that height.
        setMinimumHeight(DipUtilsDp.dip2px(context, 48));

        leftImage = new ImageView(context);
        leftImage.setImageResource(R.mipmap.return_icon);
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams leftParams = new LayoutParams(DipUtilsDp.dip2px(context, 48), LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImage, leftParams);

        centerTitle = new TextView(context);
        centerTitle.setTextColor(Color.parseColor("#333333"));
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTitle.setGravity(Gravity.CENTER);
        centerTitle.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred in the parent rather than placed beside the icon, so a long title
        // can run under the back icon; setSingleLine keeps it to one line.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(centerTitle, titleParams);
    }

    public void setCenterTitle(String title) {
        centerTitle.setText(title);
    }

    public void setLeftImageClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }
}
