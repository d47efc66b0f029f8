package com.prirozo.config;

import com.prirozo.utils.UrlManager;

/**
 * 全局常量
 */
public final class Constant {

    /** H5 页面地址, on the host of the API, read when this class is first used */
    public static String h5Apis = UrlManager.BASE_URL + "h5/";

    /** 客服电话 */
    public static final String COM_TELEPHONE = "4000000000";

    /** "1": the user's information is shared with merchants; "0": not shared */
    public static String isShareUserInfo = "1";

    private Constant() {
    }
}
