/*
 * A text view that draws a filled circle behind its text. onDraw paints the circle centred and
 * sized to the shorter side, then lets the text view draw its centred single-line white text on
 * top. setBackgroundColor is redirected to the circle's paint instead of the view background.
 */
package com.prirozo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in a filled circle. setBackgroundColor sets the circle's colour.
 */
public class CircleView extends AppCompatTextView {
    private Paint circlePaint;

    public CircleView(Context context) {
        super(context);
        init();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.GRAY);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextColor(Color.WHITE);
    }

    @Override
    public void setBackgroundColor(int color) {
        // The view's real background is left untouched, so the area outside the circle stays as it
        // was.
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 100 by 60 view gets a circle of radius 30 centred at (50, 30).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        // The text is drawn after the circle so that it appears over it.
        super.onDraw(canvas);
    }
}
