/*
 * Formats millisecond timestamps given as text as a date, as a date and time, or as a relative
 * "ago" phrase. Every public method goes through parse. Text that is empty or not a whole number
 * comes back as given, and null comes back as an empty string.
 */
package com.prirozo.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间戳格式化 (timestamps are milliseconds, as text)
 */
public class TimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    /**
     * Months and years are fixed spans of 30 and 365 days, so the relative text is approximate: 40
     * days ago shows as 1个月前.
     */
    private static final long MONTH = 30 * DAY;
    private static final long YEAR = 365 * DAY;

    /** "1700000000000" -> "2023-11-15" (UTC+8). Empty or non-numeric text is returned as is. */
    public static String TimeStamp3Date(String timestamp) {
        return format(timestamp, "yyyy-MM-dd");
    }

    /** "1700000000000" -> "2023-11-15 06:13" (UTC+8) */
    public static String TimeStampDate(String timestamp) {
        return format(timestamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * How long ago: under a minute "刚刚", then "5分钟前", "3小时前", "2天前", "4个月前", "1年前".
     * A time in the future is shown as its date.
     */
    public static String getTimeFormatText(String timestamp) {
        Long time = parse(timestamp);
        if (time == null) {
            return timestamp == null ? "" : timestamp;
        }
        // The difference is negative only for a time in the future, which is then shown as a date
        // instead.
        long diff = System.currentTimeMillis() - time;
        if (diff < 0) {
            return TimeStamp3Date(timestamp);
        }
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        // Each branch gives whole units by integer division. A diff of 90 minutes is 5400000 ms,
        // which is under DAY, so 5400000 / HOUR gives 1小时前.
        if (diff < MONTH) {
            return diff / DAY + "天前";
        }
        if (diff < YEAR) {
            return diff / MONTH + "个月前";
        }
        return diff / YEAR + "年前";
    }

    private static String format(String timestamp, String pattern) {
        Long time = parse(timestamp);
        if (time == null) {
            return timestamp == null ? "" : timestamp;
        }
        // A new formatter is made on each call. It uses the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static Long parse(String timestamp) {
        if (timestamp == null) {
            return null;
        }
        try {
            // Surrounding whitespace is trimmed first, so " 123 " still parses.
            return Long.parseLong(timestamp.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
