package com.prirozo.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class ImmUtils {

    /** Shown behind dark status bar icons where the system cannot draw them dark (before API 23). */
    private static final int DIM_STATUS_BAR = 0x33000000;

    /**
     * @param isFitsSystemWindows true: the page starts below a white status bar; false: the page
     *                            draws under a transparent status bar
     * @param isLightText         true: white status bar icons; false: dark ones
     */
    public static void setStatusBar(Activity activity, boolean isFitsSystemWindows, boolean isLightText) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int color = isFitsSystemWindows ? Color.WHITE : Color.TRANSPARENT;
        if (!isLightText) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                color = DIM_STATUS_BAR;
            }
        }
        window.getDecorView().setSystemUiVisibility(visibility);
        window.setStatusBarColor(color);

        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(isFitsSystemWindows);
            root.requestApplyInsets();
        }
    }

    /** 首页 */
    public static void setHomeStatusBar(Activity activity, boolean isFitsSystemWindows, boolean isLightText) {
        setStatusBar(activity, isFitsSystemWindows, isLightText);
    }

    /** 商品详情 */
    public static void setGoodsDetailsStatusBar(Activity activity, boolean isFitsSystemWindows, boolean isLightText) {
        setStatusBar(activity, isFitsSystemWindows, isLightText);
    }
}
