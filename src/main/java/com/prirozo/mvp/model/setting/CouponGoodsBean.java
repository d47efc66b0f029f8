/*
 * Holds a paged list of goods: a status, a message, an object with currentPage and totalPage, and
 * entries with id, title, image, click count and price range. Page numbers are ints that read 0
 * when absent, and entry values are text.
 */
package com.prirozo.mvp.model.setting;

import java.util.List;

public class CouponGoodsBean {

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
        private String title;
        private String imgOriginal;
        private String clickCount;
        /**
         * priceRange is public without a getter, unlike the other entry fields, so it is read as a
         * field.
         */
        public String priceRange;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgOriginal() {
            return imgOriginal;
        }

        public String getClickCount() {
            return clickCount;
        }
    }
}
