package com.prirozo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类
 */
public class SPUtils {

    private static final String SP_NAME = "amall_sp";
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /** Preferences of the current application (looked up each time; the system caches them). */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * @return the stored value, or "" when the key is absent
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }
}
