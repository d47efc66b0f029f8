/*
 * Mutable holder for four strings, appTitle, urlPush, urlType and tid, each null until its setter
 * is called; nothing here validates them or links one to another.
 */
package com.prirozo.mvp.model;

public class PushMSg {
    private String appTitle;
    private String urlPush;
    /**
     * Kept as free text; no set of allowed values is enforced.
     */
    private String urlType;
    private String tid;

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getUrlPush() {
        return urlPush;
    }

    public void setUrlPush(String urlPush) {
        this.urlPush = urlPush;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }
    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

}
