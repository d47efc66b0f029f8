/*
 * Holds a paged list of quoted goods: a status, a message, an object with currentPage and
 * totalPage, and entries. Each entry carries a goods title and price, an attribute title and
 * price, a lowPrice and an isAttr marker. All entry values are text, so prices must be parsed
 * before they are compared or summed.
 */
package com.prirozo.mvp.model.setting;

import java.util.List;

public class ShopQuoteBean {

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
        /**
         * isAttr is text, not boolean, so tests on it compare strings. attrTitle and attrPrice sit
         * beside goodsTitle and goodsPrice in the same flat entry.
         */
        private String isAttr;
        private String goodsTitle;
        private String goodsPrice;
        private String attrTitle;
        private String attrPrice;
        private String lowPrice;

        public String getId() {
            return id;
        }

        public String getIsAttr() {
            return isAttr;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getAttrTitle() {
            return attrTitle;
        }

        public String getAttrPrice() {
            return attrPrice;
        }

        public String getLowPrice() {
            return lowPrice;
        }
    }
}
