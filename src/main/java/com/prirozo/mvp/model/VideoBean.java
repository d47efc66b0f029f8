/*
 * Holds a status and a list of video entries, each with an id, title, image and videoUrl String,
 * exposed only through getters.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class VideoBean {

    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;
        private String image;
        /**
         * Kept as a String; no URL parsing or checking happens here.
         */
        private String videoUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
