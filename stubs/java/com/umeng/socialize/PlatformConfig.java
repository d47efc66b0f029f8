// Stand-in for Umeng Share's PlatformConfig: the share platforms' app keys. No platform's app is on
// this machine, so the keys are never used.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
