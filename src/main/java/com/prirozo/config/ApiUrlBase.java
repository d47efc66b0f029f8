package com.prirozo.config;

import com.prirozo.utils.UrlManager;

/**
 * 接口地址常量
 */
public final class ApiUrlBase {

    /** sellerUserType of a brand shop (品牌店铺) */
    public static final String USER_BRAND_SHOPS = "3";

    /**
     * 版本检查. A path relative to UrlManager.BASE_URL: Retrofit resolves an @Url against the
     * base URL of the request, so it follows BASE_URL at call time.
     */
    public static final String serviceVersion = "appVersion.html";

    /**
     * 安装包下载, a full address (the system download manager needs one) taken from
     * UrlManager.BASE_URL when this class is first used, which is when a download starts.
     */
    public static final String serviceLoadingUrl = UrlManager.BASE_URL + "appDownload.html";

    private ApiUrlBase() {
    }
}
