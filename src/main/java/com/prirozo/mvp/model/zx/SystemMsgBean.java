/*
 * Holds one page of a system-message reply: status and message, paging figures, and messages each
 * with an id, tid, title, context text, creation time and isflag.
 */
package com.prirozo.mvp.model.zx;

import java.util.List;

public class SystemMsgBean {

    private String status;
    private String message;
    private ObjectBean object;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ObjectBean {

        /**
         * ints, so both read as 0 when the reply omits them.
         */
        private int currentPage;
        private int totalPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }

    public static class ListBean {

        private String id;
        private String tid;
        private String title;
        private String context;
        /**
         * A string here, unlike the long timestamps of the other beans, so it is shown or parsed
         * as sent.
         */
        private String createTime;
        /**
         * A string flag; nothing here turns it into a boolean.
         */
        private String isflag;

        public String getId() {
            return id;
        }

        public String getTid() {
            return tid;
        }

        public String getTitle() {
            return title;
        }

        public String getContext() {
            return context;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIsflag() {
            return isflag;
        }
    }
}
