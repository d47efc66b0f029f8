package com.prirozo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Shows the empty view when the adapter has no items and hides itself, and does the reverse
 * otherwise.
 */
public class MyRecyclerView extends XRecyclerView {
    private static final String TAG = "EmptyRecyclerView";
    /**
     * The Empty view.
     */
    private View emptyView;

    /**
     * Only callbacks that can change the item count recheck. Range changes and moves leave the
     * count as it is.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };




    /**
     * Check if empty.
     */
    private void checkIfEmpty() {
        // Does nothing until both an empty view and an adapter are set. Because both setters call
        // it, they can be called in either order.
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible =
                    getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            // The list hides itself while empty, so the empty view must live outside it to be
            // seen.
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    /***
     * Constructor for MyRecyclerView
     * @param context is the current context of Activity or Fragment
     */
    public MyRecyclerView(Context context) {
        super(context);
    }

    /***
     * Constructor for MyRecyclerView
     * @param context is the current context of Activity or Fragment
     * @param attrs is the AttributeSet for MyRecyclerView
     */
    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /***
     * Constructor for MyRecyclerView
     * @param context is the current context of Activity or Fragment
     * @param attrs is the AttributeSet for MyRecyclerView
     * @param defStyle is the default style for MyRecyclerView
     */
    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        final RecyclerView.Adapter oldAdapter = getAdapter();
        // The old adapter is unregistered first, so its changes no longer toggle the empty view.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }

        checkIfEmpty();
    }


    /***
     * Sets the empty view for MyRecyclerView
     * @param emptyView is the View to be set as emptyView of MyRecyclerView
     */
    @Override
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

}
