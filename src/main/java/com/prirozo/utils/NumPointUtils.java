/*
 * Strips trailing zeros from decimal amount strings; the double overload first turns the number
 * into plain digits through BigDecimal.
 */
package com.prirozo.utils;

import java.math.BigDecimal;

/**
 * 去掉金额中多余的小数
 */
public class NumPointUtils {

    /**
     * "100.00" -> "100", "99.50" -> "99.5", "12" -> "12"
     */
    public static String getNonPointStr(String num) {
        if (num == null || num.indexOf('.') < 0) {
            return num;
        }
        // Zeros are trimmed only when a dot exists, so "100" keeps its zeros; a bare trailing dot
        // left over, as in "100.", is then dropped.
        String s = num.replaceAll("0+$", "");
        if (s.endsWith(".")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * 100.0 -> "100", 99.5 -> "99.5"
     */
    public static String getNonPointStr(double num) {
        return getNonPointStr(BigDecimal.valueOf(num).toPlainString());
    }
}
