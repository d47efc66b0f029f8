package com.prirozo.config;

/**
 * 接口地址常量
 */
public final class ApiUrlBase {

    /** sellerUserType of a brand shop (品牌店铺) */
    public static final String USER_BRAND_SHOPS = "3";

    /**
     * Relative to UrlManager.BASE_URL: Retrofit resolves an @Url path against the base URL of the
     * request, so these follow BASE_URL at call time.
     */
    public static final String serviceVersion = "appVersion.html";

    public static final String serviceLoadingUrl = "appDownload.html";

    private ApiUrlBase() {
    }
}
