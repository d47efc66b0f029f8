/*
 * Countdown view showing hours, minutes and seconds in three boxes separated by colons. addTime
 * sets the remaining milliseconds, and start posts the tick runnable on the main looper. Each tick
 * recomputes the time left from the elapsedRealtime deadline in endTime instead of subtracting a
 * second, so late ticks do not make the display drift. Ticks are timed to land when the shown
 * second changes, and they stop at zero. Posting stops when the view is detached and resumes on
 * reattach if the countdown was running.
 */
package com.prirozo.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时: hours, minutes and seconds in boxes ("02 : 05 : 09"), counting down once a second
 * until zero
 */
public class RushBuyCountDownTimerView extends LinearLayout {

    private static final long SECOND = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    /** Remaining time in milliseconds */
    private long remaining;
    /** SystemClock.elapsedRealtime() at which a running countdown reaches zero */
    private long endTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Clamping at 0 means a tick that runs after the deadline shows 00 : 00 : 00 and ends
            // the countdown.
            remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
            show();
            if (remaining > 0) {
                handler.postDelayed(this, nextDelay());
            } else {
                running = false;
            }
        }
    };

    public RushBuyCountDownTimerView(Context context) {
        super(context);
        init(context);
    }

    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourView = box(context);
        minuteView = box(context);
        secondView = box(context);
        addView(hourView);
        addView(colon(context));
        addView(minuteView);
        addView(colon(context));
        addView(secondView);
        // Before any time is set, the view shows 00 : 00 : 00.
        show();
    }

    /**
     * Sets the time left, in milliseconds, and shows it. A running countdown goes on from the
     * new value.
     */
    public void addTime(long time) {
        remaining = Math.max(0, time);
        // Because endTime moves here as well, a countdown that is already running counts from the
        // new value at its next tick.
        endTime = SystemClock.elapsedRealtime() + remaining;
        show();
    }

    /** Starts counting down from the time last set. */
    public void start() {
        handler.removeCallbacks(tick);
        // endTime is rebuilt from remaining, so calling start() again resumes from the current
        // time left, and removeCallbacks keeps ticks from stacking up.
        endTime = SystemClock.elapsedRealtime() + remaining;
        running = remaining > 0;
        if (running) {
            handler.postDelayed(tick, nextDelay());
        }
    }

    /** Time until the shown seconds change */
    private long nextDelay() {
        // This is the part of a second left before the display changes. With 5,300 ms left, 6 is
        // shown and the wait is 300 ms until 5 is shown. With exactly 5,000 ms left the wait is a
        // full second.
        long delay = remaining % SECOND;
        return delay == 0 ? SECOND : delay;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On reattach the tick runs at once; remaining is recomputed from endTime, so time that
        // passed while detached is caught up.
        if (running) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    private void show() {
        // The time is rounded up to whole seconds, so 1 ms left still shows 00 : 00 : 01 and only
        // zero shows 00 : 00 : 00. For example, 7,509,000 ms is 7509 s and shows as 02 : 05 : 09.
        // Hours do not wrap, so 100 hours shows 100.
        long totalSeconds = (remaining + SECOND - 1) / SECOND;
        hourView.setText(String.format(Locale.CHINA, "%02d", totalSeconds / 3600));
        minuteView.setText(String.format(Locale.CHINA, "%02d", totalSeconds / 60 % 60));
        secondView.setText(String.format(Locale.CHINA, "%02d", totalSeconds % 60));
    }

    private TextView box(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setGravity(Gravity.CENTER);
        int padding = DipUtilsDp.dip2px(context, 3);
        view.setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#333333"));
        background.setCornerRadius(DipUtilsDp.dip2px(context, 2));
        view.setBackground(background);
        return view;
    }

    private TextView colon(Context context) {
        TextView view = new TextView(context);
        view.setText(":");
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = DipUtilsDp.dip2px(context, 2);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }
}
