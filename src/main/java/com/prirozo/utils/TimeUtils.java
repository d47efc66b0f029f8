/*
 * Formats a millisecond time as date and time text to the second. A new formatter is made on every
 * call, in the device's default time zone.
 */
package com.prirozo.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 毫秒时间转文字
 */
public class TimeUtils {

    /** 1700000000000 -> "2023-11-15 06:13:20" (UTC+8) */
    public static String millis2String(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
