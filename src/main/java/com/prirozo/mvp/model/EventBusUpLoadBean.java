/*
 * Mutable message object that groups pid, userId, images and shareUrl strings with an Android
 * View. Each field is set and read through a plain getter and setter pair.
 */
package com.prirozo.mvp.model;

import android.view.View;

public class EventBusUpLoadBean {

    private String pid;
    private String userId;
    private String images;
    private String shareUrl;
    /**
     * Holds a live View reference, so an instance kept after its screen closes keeps that View
     * reachable.
     */
    private View view;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
