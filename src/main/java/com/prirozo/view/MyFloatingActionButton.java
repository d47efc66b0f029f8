/*
 * Floating action button that draws a 3 px orange circle outline over its normal drawing, centered
 * in the view.
 */
package com.prirozo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyFloatingActionButton extends FloatingActionButton {
    private int sroke_width = 3;

    public MyFloatingActionButton(Context context) {
        super(context);
    }

    public MyFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(sroke_width);
        paint.setStyle(Paint.Style.STROKE);

        paint.setColor(0xffFF7414 );//橙色描边
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // Subtracting 2 keeps the stroke, which lies 1.5 px to each side of the circle, inside the
        // view. A 168 px width gives radius 82, so the outer edge reaches 83.5 of the 84 px
        // half-width.
        int radius = getWidth() / 2 - 2;
        canvas.drawCircle(cx, cy, radius, paint);

    }
}
