package com.prirozo.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类, with the caller's context and duration
 */
public class ToastUtilsGeneral {

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
