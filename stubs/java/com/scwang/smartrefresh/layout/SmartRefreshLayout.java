// Stand-in for SmartRefreshLayout 1.0.x: wraps one content view, pulls down a header to refresh and
// up a footer to load more, calls the listeners and springs back on finishRefresh/finishLoadmore.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableLoadmore;
    private boolean mManualLoadmore;
    private RefreshState mState = RefreshState.None;

    private int mHeaderHeight;
    private int mFooterHeight;
    private int mSpinner;
    private boolean mHeaderInitialized;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mDownY;
    private float mDragStartY;
    private boolean mDragging;
    /**
     * The kernel handed to the header has no methods here, while the library's kernel lets a
     * header call back into the layout.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Without a header creater this layout has no header view, unlike the library, which makes
        // a default header; a pull-down still works here but shows only the moved content, against
        // a fallback height of 60 dp.
        if (sHeaderCreater != null) {
            mRefreshHeader = sHeaderCreater.createRefreshHeader(context, this);
        }
        if (sFooterCreater != null) {
            mRefreshFooter = sFooterCreater.createRefreshFooter(context, this);
        } else {
            mRefreshFooter = new ClassicsFooter(context);
        }
        if (mRefreshHeader != null) {
            super.addView(mRefreshHeader.getView(), -1, new MarginLayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        super.addView(mRefreshFooter.getView(), -1, new MarginLayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    private View headerView() {
        return mRefreshHeader == null ? null : mRefreshHeader.getView();
    }

    /**
     * Header and footer views given as children in XML are not picked up here and would count as
     * content, unlike the library, which detects RefreshHeader and RefreshFooter children.
     */
    private View contentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView() && child != mRefreshFooter.getView()) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = contentView();
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int edgeWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        View header = headerView();
        if (header != null) {
            header.measure(edgeWidth, free);
            mHeaderHeight = header.getMeasuredHeight();
        } else {
            mHeaderHeight = DensityUtil.dp2px(60);
        }
        mRefreshFooter.getView().measure(edgeWidth, free);
        mFooterHeight = mRefreshFooter.getView().getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = contentView();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            content.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + content.getMeasuredWidth(),
                    lp.topMargin + content.getMeasuredHeight());
        }
        View header = headerView();
        if (header != null) {
            header.layout(0, -mHeaderHeight, width, 0);
            if (!mHeaderInitialized) {
                mHeaderInitialized = true;
                mRefreshHeader.onInitialized(mKernel, mHeaderHeight, mHeaderHeight);
            }
        }
        mRefreshFooter.getView().layout(0, height, width, height + mFooterHeight);
        applySpinner();
    }

    /**
     * Every child, header included, is shifted by the same amount, whatever the header's
     * SpinnerStyle reports, while the library places the header according to that style.
     */
    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mSpinner);
        }
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        applySpinner();
        if (mRefreshHeader != null && spinner >= 0 && mHeaderHeight > 0) {
            float percent = spinner / (float) mHeaderHeight;
            if (dragging) {
                mRefreshHeader.onPullingDown(percent, spinner, mHeaderHeight, mHeaderHeight);
            } else {
                mRefreshHeader.onReleasing(percent, spinner, mHeaderHeight, mHeaderHeight);
            }
        }
    }

    private void animateSpinner(int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        mRefreshFooter.onStateChanged(this, old, state);
    }

    private boolean canContentScroll(int direction) {
        View content = contentView();
        return content != null && content.canScrollVertically(direction);
    }

    /**
     * Drags are only detected by intercepting touch events here, unlike the library, which also
     * takes part in nested scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mState == RefreshState.None) {
                    float dy = ev.getY() - mDownY;
                    if (dy > mTouchSlop && !canContentScroll(-1)) {
                        mDragging = true;
                        mDragStartY = mDownY + mTouchSlop;
                    } else if (dy < -mTouchSlop && mEnableLoadmore && !canContentScroll(1)) {
                        mDragging = true;
                        mDragStartY = mDownY - mTouchSlop;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    return onInterceptTouchEvent(ev);
                }
                // Half of the finger's travel, up to twice the header or footer height.
                int offset = (int) ((ev.getY() - mDragStartY) / 2);
                // The offset grows linearly with the finger here, while the library damps the pull
                // more the further it goes.
                if (offset >= 0 && mDragStartY > mDownY) {
                    offset = Math.min(offset, mHeaderHeight * 2);
                    moveSpinner(offset, true);
                    setState(offset >= mHeaderHeight ? RefreshState.ReleaseToRefresh
                            : RefreshState.PullDownToRefresh);
                } else if (offset <= 0 && mDragStartY < mDownY) {
                    offset = Math.max(offset, -mFooterHeight * 2);
                    moveSpinner(offset, true);
                    setState(-offset >= mFooterHeight ? RefreshState.ReleaseToLoad
                            : RefreshState.PullToUpLoad);
                } else {
                    moveSpinner(0, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToRefresh) {
                        startRefreshing();
                    } else if (mState == RefreshState.ReleaseToLoad) {
                        startLoading();
                    } else {
                        setState(RefreshState.None);
                        animateSpinner(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefreshing() {
        setState(RefreshState.Refreshing);
        animateSpinner(mHeaderHeight);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoading() {
        setState(RefreshState.Loading);
        animateSpinner(-mFooterHeight);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, true) : 0;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.Refreshing) {
                        setState(RefreshState.None);
                        animateSpinner(0);
                    }
                }
            }, delay);
        }
        return this;
    }

    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        if (mState == RefreshState.Loading) {
            int delay = mRefreshFooter.onFinish(this, true);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.Loading) {
                        setState(RefreshState.None);
                        animateSpinner(0);
                    }
                }
            }, delay);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        mManualLoadmore = true;
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        // Posted so that the header has been measured before it is shown.
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None) {
                    startRefreshing();
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        if (!mManualLoadmore) {
            mEnableLoadmore = true;
        }
        return this;
    }
}
