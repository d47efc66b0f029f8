/*
 * Offers one static price helper that takes a price string and returns null.
 */
package com.prirozo.utils;

/**
 * 价格处理
 */
public class AmallPriceUtils {


    /**
     * 价格省略样式
     */
    public static String setPriceType(String price){
        price.split(".");
        return null;
    }
}
