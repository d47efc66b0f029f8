/*
 * Draws a ring of twenty round-capped dots in two alternating colours and animates them outward
 * like a burst. startAnim sets the starting rectangle from the measured size, then createAnimation
 * runs a 500 ms animator. Each frame of that animator grows the rectangle, thins the stroke and
 * redraws. onDraw only reads the shared paint and rectF, so it shows whatever the last frame left
 * there.
 */
package com.prirozo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.prirozo.R;

public class BoomView extends View {

    private Paint paint;
    private float paintSize, values;
    private int width, height;
    private ValueAnimator valueAnimator;
    private RectF rectF;
    /**
     * defaultSize is the largest stroke width in pixels; padding insets every side of the drawing
     * rectangle.
     */
    private float padding = 0, defaultSize = 30;

    public BoomView(Context context) {
        super(context);
        init(context);
    }

    public BoomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(defaultSize);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 绘制一个区域
        rectF = new RectF();
    }

    public void createAnimation() {
        // Scale runs once from 1 to 1.5, and a new animator is built on every call.
        valueAnimator = ValueAnimator.ofFloat(1, 1.5F);
        valueAnimator.setDuration(500);
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                values = (float) animation.getAnimatedValue();
                // The stroke shrinks as the ring grows: at 1 it is (1.5 - 1) * 30 = 15, and at 1.5
                // it reaches 0.
                paintSize = (1.5F - values) * defaultSize;
                paint.setStrokeWidth(paintSize);
                // With width 300 and no padding, the left edge moves from 300 - 200 = 100 to 0 and
                // the right edge from 200 to 300, so the rectangle widens evenly about the centre.
                rectF.set(width - (width / 1.5F) * values + padding,
                        height - (height / 1.5F) * values + padding,
                        (width / 1.5F) * values - padding,
                        (height / 1.5F) * values - padding);
                invalidate();
            }
        });
        valueAnimator.start();
    }

    public void startAnim() {
        // Uses the sizes saved in onMeasure, so calling this before the view is measured gives an
        // empty rectangle at the origin.
        rectF.set(width - width / 1.5F + padding, height - height / 1.5F + padding, width / 1.5F - padding, height / 1.5F - padding);
        createAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 10; i++) {
            paint.setColor(getResources().getColor(R.color.color_FF7414));
            // A 0.1-degree sweep with a round cap draws a dot. The first loop starts at 10 degrees
            // and the second at 30, and both step 36 degrees round the full circle.
            canvas.drawArc(rectF, 10 + i * 36, 0.1F, false, paint);
        }

        for (int i = 0; i < 10; i++) {
            paint.setColor(getResources().getColor(R.color.color_0ea993));
            canvas.drawArc(rectF, 30 + i * 36, 0.1F, false, paint);
        }

    }
}
