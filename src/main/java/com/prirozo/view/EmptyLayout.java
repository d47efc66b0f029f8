package com.prirozo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Loading, empty, error and maintenance states of a screen area. It sits beside the bound content
 * view and covers the same area: a state hides the content and shows this layout with the state's
 * view, showSuccess shows the content again and hides this layout.
 */
public class EmptyLayout extends FrameLayout {
    private View contentView;
    private View loadingView;
    private View errorView;
    private View maintainView;

    public EmptyLayout(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    /**
     * The view whose place the states take. It is shown until a state is set.
     */
    public void bindView(View view) {
        contentView = view;
        showSuccess();
    }

    public void showLoading() {
        if (loadingView == null) {
            LoadingView spinner = new LoadingView(getContext());
            int size = dp(36);
            loadingView = stateView(spinner, new LinearLayout.LayoutParams(size, size), "加载中...");
        }
        showState(loadingView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = stateView(null, null, "加载失败，请稍后重试");
        }
        showState(errorView);
    }

    public void showMaintainView() {
        if (maintainView == null) {
            maintainView = stateView(null, null, "系统维护中，请稍后再来");
        }
        showState(maintainView);
    }

    /**
     * Shows the given layout as the empty state.
     */
    public void setEmptyView(int layoutId) {
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    /**
     * Shows the given view as the empty state.
     */
    public void setEmptyView(View view) {
        showState(view);
    }

    public void showSuccess() {
        removeAllViews();
        setVisibility(GONE);
        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
        }
    }

    private void showState(View view) {
        removeAllViews();
        addView(view);
        setVisibility(VISIBLE);
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    private View stateView(View icon, LinearLayout.LayoutParams iconParams, String text) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (icon != null) {
            layout.addView(icon, iconParams);
        }
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(0xFF999999);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(0, dp(10), 0, 0);
        layout.addView(textView);
        return layout;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
