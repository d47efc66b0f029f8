/*
 * A narrow view that draws the 26 letters in equal cells filling its padded height, and maps
 * touches to those cells. touchIndex is shared: onTouchEvent sets it from the finger's y and
 * clears it on release, and onDraw highlights that letter. The listener hears only a change of
 * letter, so a drag within one cell reports once.
 */
package com.prirozo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side index of the letters A to Z, drawn top to bottom. Touching or dragging over it reports the
 * letter under the finger each time it changes.
 */
public class FancyIndexer extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public interface OnTouchLetterChangedListener {
        void onTouchLetterChanged(String letter);
    }

    private OnTouchLetterChangedListener listener;
    private Paint paint;
    /**
     * A value of -1 means no finger is down and no letter is highlighted.
     */
    private int touchIndex = -1;

    public FancyIndexer(Context context) {
        super(context);
        init();
    }

    public FancyIndexer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FancyIndexer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchLetterChangedListener(OnTouchLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24 dp plus the horizontal padding as its width; the height comes from the
        // parent.
        int width = (int) (24 * getResources().getDisplayMetrics().density) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchIndex ? 0xFFFF7414 : 0xFF666666);
            // Centres each letter vertically in its cell. The ascent is negative, so subtracting
            // half of descent plus ascent moves the baseline down by half the text height.
            float y = getPaddingTop() + cellHeight * i + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
                // With no padding and a height of 520 px, each cell is 20 px, so y = 130 gives
                // index 6, the letter G.
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight);
                // Clamping keeps drags above or below the view on A or Z.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != touchIndex) {
                    touchIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onTouchLetterChanged(LETTERS[index]);
                    }
                }
                // Returning true on the down event keeps the following move and up events coming
                // to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel clears the highlight but does not notify the listener.
                touchIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
