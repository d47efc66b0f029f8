/*
 * A paged message list: a status, an ObjectBean giving totalPage, and ListBean entries with a
 * title, text, link, time and read flag.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class MessageBean {

    private String status;
    private ObjectBean object;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ObjectBean {

        /**
         * Stays 0 when never filled, as an int field cannot be null.
         */
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

    public static class ListBean {

        private String appTitle;
        private String pushContext;
        private String pushUrl;
        private String createTime;
        /**
         * Kept as a String, not a boolean; setIsRead is the file's only setter, so this is the one
         * field callers can change.
         */
        private String isRead;

        public String getAppTitle() {
            return appTitle;
        }

        public String getPushContext() {
            return pushContext;
        }

        public String getPushUrl() {
            return pushUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }
    }
}
