/*
 * Measures every child to the layout's full size and stacks the children vertically. It then moves
 * between pages by scrolling itself. onInterceptTouchEvent takes over a vertical drag only when
 * the current page can scroll no further that way. onTouchEvent follows the finger, and on release
 * it either commits the switch or snaps back through a ValueAnimator. The status field is shared
 * by the intercept choice, the drag base, the release decision and relayout, and setStatus reports
 * each change to the listener.
 */
package com.prirozo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two pages, one above the other, each as large as this layout: the first child (closed) and the
 * second child, the details (open). Pulling up at the end of the first page slides to the
 * details; pulling down at the top of the details slides back. The layout scrolls itself, so
 * scrollY 0 shows the first page and scrollY height the details.
 */
public class SlideDetailsLayout extends ViewGroup {
    /**
     * This is the fraction of the height a drag must pass to switch pages. With a height of 1000
     * px, releasing the first page beyond scrollY 200 opens the details.
     */
    private static final float SWITCH_PERCENT = 0.2f;
    /**
     * Length in milliseconds of every animated scroll started by animateTo.
     */
    private static final int DURATION = 300;

    public interface OnSlideDetailsListener {
        /**
         * Called through setStatus, only when the new status differs from the previous one.
         */
        void onStatucChanged(Status status);
    }

    public enum Status {
        OPEN, CLOSE
    }

    private OnSlideDetailsListener listener;
    /**
     * Decides which child counts as the current page. It changes as soon as a switch is decided,
     * before its animation ends.
     */
    private Status status = Status.CLOSE;
    /**
     * A move must exceed this distance in pixels before a vertical drag can be taken over.
     */
    private int touchSlop;
    /**
     * downX and downY are shared by both touch methods. onTouchEvent measures the drag from downY,
     * which is moved when a drag is taken over.
     */
    private float downX;
    private float downY;
    /**
     * Holds the latest scroll animation. animateTo cancels it before starting another. onLayout
     * checks it so that a relayout does not jump past an animation still running.
     */
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    /**
     * Back to the first page, animated when smooth is true.
     */
    public void smoothClose(boolean smooth) {
        // The status is set to CLOSE at once even while animating. Touches during the animation
        // therefore already treat the first page as current.
        if (smooth) {
            animateTo(0);
        } else {
            scrollTo(0, 0);
        }
        setStatus(Status.CLOSE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Every child is measured exactly to this layout's size, whatever its own layout params
        // ask for.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i fills the band from i times the height downward. With a height of 800, the
            // details span 800 to 1600.
            getChildAt(i).layout(0, height * i, width, height * (i + 1));
        }
        // After a relayout while open, for example on a size change, the scroll moves to the new
        // height so the details stay in view. This is skipped while an animation is moving it.
        if (status == Status.OPEN && (animator == null || !animator.isRunning())) {
            scrollTo(0, height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a mostly vertical move beyond the slop is considered. Horizontal and small
                // moves stay with the children.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    View page = getChildAt(status == Status.CLOSE ? 0 : 1);
                    // Converts the touch point into the page's own coordinates, counting this
                    // layout's scroll, so the descendant search can find the view under the
                    // finger.
                    float x = ev.getX() + getScrollX() - page.getLeft();
                    float y = ev.getY() + getScrollY() - page.getTop();
                    // An upward drag on the first page is taken only when nothing under the finger
                    // can scroll further down. A downward drag on the details is taken only when
                    // nothing can scroll further up.
                    if ((status == Status.CLOSE && dy < 0 && !canScrollVertically(page, 1, x, y))
                            || (status == Status.OPEN && dy > 0 && !canScrollVertically(page, -1, x, y))) {
                        // Resetting downY makes onTouchEvent measure from the point of takeover,
                        // so the page does not jump by the slop already moved.
                        downY = ev.getY();
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getHeight();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claims the gesture so that the later MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                int base = status == Status.CLOSE ? 0 : height;
                // The finger's offset from downY is subtracted from the current page's resting
                // scroll. On the details with a height of 800, a 100 px pull down gives 700. The
                // result is then held between 0 and the height.
                int target = (int) (base - (ev.getY() - downY));
                scrollTo(0, Math.max(0, Math.min(height, target)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int scrollY = getScrollY();
                // Switches when the page has moved more than SWITCH_PERCENT of the height from its
                // rest position. Otherwise it animates back to the rest position of the current
                // status.
                if (status == Status.CLOSE && scrollY > height * SWITCH_PERCENT) {
                    animateTo(height);
                    setStatus(Status.OPEN);
                } else if (status == Status.OPEN && height - scrollY > height * SWITCH_PERCENT) {
                    animateTo(0);
                    setStatus(Status.CLOSE);
                } else {
                    animateTo(status == Status.CLOSE ? 0 : height);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Whether the view, or a descendant under the point (in the view's own coordinates), can still
     * scroll in the direction.
     */
    private boolean canScrollVertically(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks the children from last to first, so views drawn on top are asked first. Only
            // visible children that contain the point are followed, with the point shifted into
            // each child's coordinates.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float childX = x + group.getScrollX() - child.getLeft();
                float childY = y + group.getScrollY() - child.getTop();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScrollVertically(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Cancels any earlier animation first so that two never drive the scroll at once, then
     * animates scrollY from its present value to the target over DURATION.
     */
    private void animateTo(int scrollY) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollY(), scrollY);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setStatus(Status status) {
        if (this.status != status) {
            this.status = status;
            if (listener != null) {
                listener.onStatucChanged(status);
            }
        }
    }
}
