// Stand-in for XRecyclerView 1.5.x: a RecyclerView with pull-down refresh at the top and load-more
// at the bottom, reported through LoadingListener; the indicator is drawn in the padding it opens.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Refresh and load-more indicators are only text drawn into extra top or bottom padding, unlike
 * XRecyclerView, which wraps the adapter and shows them as header and footer item views.
 */
public class XRecyclerView extends RecyclerView {
    private static final int STATE_NONE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;

    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private int mRefreshState = STATE_NONE;
    private float mLastY = -1;
    private int mHeaderOffset;
    private final int mIndicatorHeight;
    private int mBasePaddingTop;
    private int mBasePaddingBottom;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View mEmptyView;

    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorHeight = (int) (50 * density);
        mBasePaddingTop = getPaddingTop();
        mBasePaddingBottom = getPaddingBottom();
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setColor(0xff999999);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled && isLoadingData) {
            loadMoreComplete();
        }
    }

    public void refresh() {
        if (pullRefreshEnabled && mLoadingListener != null) {
            scrollToPosition(0);
            mRefreshState = STATE_REFRESHING;
            setHeaderOffset(mIndicatorHeight);
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshState = STATE_NONE;
        setHeaderOffset(0);
    }

    public void loadMoreComplete() {
        if (isLoadingData) {
            isLoadingData = false;
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), mBasePaddingBottom);
        }
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mEmptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mEmptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            mEmptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }

    private void setHeaderOffset(int offset) {
        mHeaderOffset = offset;
        setPadding(getPaddingLeft(), mBasePaddingTop + offset, getPaddingRight(), getPaddingBottom());
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (pullRefreshEnabled && mLoadingListener != null && mRefreshState != STATE_REFRESHING
                        && !canScrollVertically(-1) && (deltaY > 0 || mHeaderOffset > 0)) {
                    // The header follows half of the finger's travel, up to twice its height.
                    int offset = Math.max(0, Math.min(mIndicatorHeight * 2, (int) (mHeaderOffset + deltaY / 2)));
                    setHeaderOffset(offset);
                    mRefreshState = offset == 0 ? STATE_NONE
                            : offset >= mIndicatorHeight ? STATE_RELEASE : STATE_PULL;
                    if (offset > 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                if (mRefreshState == STATE_RELEASE) {
                    mRefreshState = STATE_REFRESHING;
                    setHeaderOffset(mIndicatorHeight);
                    mLoadingListener.onRefresh();
                } else if (mRefreshState == STATE_PULL) {
                    mRefreshState = STATE_NONE;
                    setHeaderOffset(0);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled
                || mRefreshState == STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // Load-more is only checked for a LinearLayoutManager or one of its subclasses here, while
        // XRecyclerView also handles StaggeredGridLayoutManager.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();
        // Only a list longer than the screen, scrolled to its last item, loads more.
        if (itemCount > 0 && lastVisible >= itemCount - 1 && itemCount > layoutManager.getChildCount()) {
            isLoadingData = true;
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), mBasePaddingBottom + mIndicatorHeight);
            scrollBy(0, mIndicatorHeight);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        if (mHeaderOffset > 0) {
            String text = mRefreshState == STATE_REFRESHING ? "正在刷新..."
                    : mRefreshState == STATE_RELEASE ? "释放立即刷新" : "下拉刷新";
            c.drawText(text, getWidth() / 2f, mBasePaddingTop + mHeaderOffset / 2f - textOffset, mTextPaint);
        }
        if (isLoadingData) {
            c.drawText("正在加载...", getWidth() / 2f,
                    getHeight() - mBasePaddingBottom - mIndicatorHeight / 2f - textOffset, mTextPaint);
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
