/*
 * Holds a status and a list of entries, each pairing a newsTypeId with a title; both are Strings
 * with getters and no setters.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class NewsTypeListBean {

    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String newsTypeId;
        private String title;

        public String getNewsTypeId() {
            return newsTypeId;
        }

        public String getTitle() {
            return title;
        }
    }
}
