/*
 * Holds one TextView per text and shows one at a time, each new line sliding in from below while
 * the old one slides out at the top. A single Runnable drives the flipping. startFlipping clears
 * any pending post and posts again only when the view is attached and holds more than one child.
 * The runnable reposts itself after each step until onDetachedFromWindow removes it. setDatas
 * replaces all children and restarts the cycle.
 */
package com.prirozo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.prirozo.mvp.view.ITextBannerItemClickListener;

import java.util.List;

/**
 * One line of text at a time, moving up to the next every three seconds. A tap reports the shown
 * text and its index.
 */
public class TextBannerView extends ViewAnimator {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private ITextBannerItemClickListener itemClickListener;
    /**
     * Reposts itself after every showNext, so one post keeps the cycle going. The removeCallbacks
     * in startFlipping keeps at most one post pending.
     */
    private final Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context) {
        super(context);
        init();
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The incoming text moves from one full own height below into its place. The outgoing one
        // moves from its place to one height above. Both take ANIM_DURATION.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setDatas(final List<String> datas) {
        removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            // Each listener keeps its own copy of the text and index, so a tap reports the line
            // that listener was built for.
            final String data = datas.get(i);
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(data);
            textView.setTextColor(0xFF333333);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(data, position);
                    }
                }
            });
            addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Restarts the wait from zero, so the first new text stays in view for a full INTERVAL
        // before the first flip.
        startFlipping();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlipping();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending post stops the self-reposting loop. onAttachedToWindow starts it
        // again when the view returns.
        removeCallbacks(flipRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Moves on every INTERVAL while attached and holding more than one text.
     */
    private void startFlipping() {
        removeCallbacks(flipRunnable);
        if (getChildCount() > 1 && isAttachedToWindow()) {
            postDelayed(flipRunnable, INTERVAL);
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
