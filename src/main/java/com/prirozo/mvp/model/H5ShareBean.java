/*
 * Mutable holder for share settings: one boolean confirmation flag that reads false until set, and
 * three strings for title, keyword and head image that stay null until their setters run.
 */
package com.prirozo.mvp.model;

public class H5ShareBean {
    private boolean shareConfirm;
    private String shareTitle;
    private String shareKeyword;
    private String shareImghead;

    public boolean isShareConfirm() {
        return shareConfirm;
    }

    public void setShareConfirm(boolean shareConfirm) {
        this.shareConfirm = shareConfirm;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareKeyword() {
        return shareKeyword;
    }

    public void setShareKeyword(String shareKeyword) {
        this.shareKeyword = shareKeyword;
    }

    public String getShareImghead() {
        return shareImghead;
    }

    public void setShareImghead(String shareImghead) {
        this.shareImghead = shareImghead;
    }
}
