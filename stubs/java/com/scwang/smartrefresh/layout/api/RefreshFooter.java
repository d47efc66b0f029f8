// Stand-in for SmartRefreshLayout 1.0.x RefreshFooter: the load-more footer view the layout drives.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    /** Returns the delay in milliseconds before the footer springs back. */
    int onFinish(RefreshLayout layout, boolean success);

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
