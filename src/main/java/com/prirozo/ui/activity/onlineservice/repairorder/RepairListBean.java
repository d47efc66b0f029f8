/*
 * Holds one page of repair requests: paging numbers, and a list of short entries. Each entry
 * carries ids, a repair time, a numeric status, and item type, brand and genre, a subset of
 * RepairDetailBean's item fields.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import java.util.List;

public class RepairListBean {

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
         * Both counts are ints, so a missing value reads 0; on an unfilled object currentPage and
         * totalPage are both 0.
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
        private String bid;
        private String repairTime;
        /**
         * This per-entry status is an int, while the outer status is a String; they are separate
         * fields.
         */
        private int status;
        private List<ContentListBean> contentList;

        public String getId() {
            return id;
        }

        public String getBid() {
            return bid;
        }

        public String getRepairTime() {
            return repairTime;
        }

        public int getStatus() {
            return status;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public static class ContentListBean {

            private String type;
            private String brand;
            private String genre;

            public String getType() {
                return type;
            }

            public String getBrand() {
                return brand;
            }

            public String getGenre() {
                return genre;
            }
        }
    }
}
