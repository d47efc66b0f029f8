/*
 * Holds the API base address in a mutable static that any caller can switch at runtime by an
 * environment key; an unknown key gets the release address.
 */
package com.prirozo.utils;

/**
 * <pre>
 *     desc  : 该类用于管理开发环境和生产环境
 * </pre>
 */


public class UrlManager {

    public static String BASE_URL = "https://www.shop.example/api/";

    // 根据环境标识切换接口地址，null 按 release 处理
    public static void replaceHostManager(String host) {
        // Null is mapped before the switch because switching on a null String throws
        // NullPointerException.
        switch (host == null ? "release" : host) {
            case "release":
                BASE_URL = "https://www.shop.example/api/";
                break;
            case "33":
                BASE_URL = "http://192.168.1.33:8080/amall/api/";
                break;
            case "57":
                BASE_URL = "http://192.168.1.57:8090/amall/api/";
                break;
            default:
                BASE_URL = "https://www.shop.example/api/";
                break;
        }
    }
}
