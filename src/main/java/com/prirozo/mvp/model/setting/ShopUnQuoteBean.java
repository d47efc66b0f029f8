/*
 * Holds a paged list of goods with their attribute lists: a status, a message, an object with
 * currentPage and totalPage, and entries. Each entry has id, title, goodsPrice, isAttr and a list
 * of attributes. Entries and attributes implement Serializable while the outer class does not, so
 * single entries can be handed on through Java serialization.
 */
package com.prirozo.mvp.model.setting;

import java.io.Serializable;
import java.util.List;

public class ShopUnQuoteBean {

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

    public static class ListBean implements Serializable {

        private String id;
        private String title;
        private String goodsPrice;
        private String isAttr;
        /**
         * Serializing an entry also serializes this list, which needs GoodsAttrListBean to be
         * Serializable as well, or writing throws NotSerializableException. A null list is written
         * as null.
         */
        private List<GoodsAttrListBean> goodsAttrList;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getIsAttr() {
            return isAttr;
        }

        public List<GoodsAttrListBean> getGoodsAttrList() {
            return goodsAttrList;
        }

        public static class GoodsAttrListBean implements Serializable {

            private String id;
            /**
             * goodsId ties each attribute to its goods entry by a text id.
             */
            private String goodsId;
            private String attrName;
            private String price;

            public String getId() {
                return id;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getAttrName() {
                return attrName;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
