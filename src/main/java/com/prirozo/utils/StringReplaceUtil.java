package com.prirozo.utils;

/**
 * 手机号打码
 */
public class StringReplaceUtil {

    /**
     * Keeps the first three and last four characters and stars the middle:
     * "13812345678" -> "138****5678". Shorter strings are returned unchanged.
     */
    public static String stringWithStar(String str) {
        if (str == null || str.length() < 8) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, 3));
        for (int i = 3; i < str.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(str.substring(str.length() - 4)).toString();
    }
}
