/*
 * Shows short toasts through one shared instance, using the Application from Utils as context so
 * callers need no Activity. Utils.init must have run first.
 */
package com.prirozo.utils;

import android.widget.Toast;

/**
 * Toast 工具类
 */
public class ToastUtils {

    private static final ToastUtils INSTANCE = new ToastUtils();

    private ToastUtils() {
    }

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public void showToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
