/*
 * Holds one page of entries: a status string, a page object with only the total page count, and a
 * list of ListBean items. Each item has its own BilsList and PjListBean lists. Unlike the other
 * beans, a ListBean can change after it is filled: isDz, praise and pjList have setters, and each
 * PjListBean's userName and context can be set. An entry already shown can therefore be updated in
 * place without building a new one.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.bean;

import java.util.List;

public class queryShigongNRBean {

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

    /**
     * Only totalPage is kept and no current page, so the page that was asked for is not in this
     * object.
     */
    public static class ObjectBean {

        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

    public static class ListBean {

        private String id;
        private String userName;
        private String createTime;
        private String grade;
        private String context;
        private String images;
        private String shareUrl;
        /**
         * isDz is a String while praise is an int; each has its own setter, so updating one leaves
         * the other as it was.
         */
        private String isDz;
        /**
         * praise is an int, so it reads 0, not null, when never set.
         */
        private int praise;
        private List<BilsList> bilsList;
        private List<PjListBean> pjList;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGrade() {
            return grade;
        }

        public String getContext() {
            return context;
        }

        public String getImages() {
            return images;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getIsDz() {
            return isDz;
        }

        public void setIsDz(String isDz) {
            this.isDz = isDz;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public List<BilsList> getBilsList() {
            return bilsList;
        }

        public List<PjListBean> getPjList() {
            return pjList;
        }

        /**
         * setPjList replaces the list reference; it does not merge with the list held before.
         */
        public void setPjList(List<PjListBean> pjList) {
            this.pjList = pjList;
        }

        /**
         * Every field here is a String, isSignature included, and none has a setter.
         */
        public static class BilsList {

            private String id;
            private String bilsName;
            private String bilsNodes;
            private String isSignature;

            public String getId() {
                return id;
            }

            public String getBilsName() {
                return bilsName;
            }

            public String getBilsNodes() {
                return bilsNodes;
            }

            public String getIsSignature() {
                return isSignature;
            }
        }

        public static class PjListBean {

            /**
             * PjListBean's id is an int, unlike the String ids of ListBean and BilsList, so it
             * reads 0 when not set.
             */
            private int id;
            private String userName;
            private String context;

            public int getId() {
                return id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
