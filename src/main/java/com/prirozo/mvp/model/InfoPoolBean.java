/*
 * Paged list response: ObjectBean gives currentPage and totalPage, and MapBean gives the
 * priceNameList of id and name options. The list holds records that carry priceType and pricename
 * strings. Only the options in priceNameList have setters.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class InfoPoolBean {

    private String status;
    private ObjectBean object;
    private MapBean map;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public MapBean getMap() {
        return map;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ObjectBean {

        /**
         * Both are ints that default to 0 when absent, so a response without paging reads as page
         * 0 of 0.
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

    public static class MapBean {

        private List<PriceNameListBean> priceNameList;

        public List<PriceNameListBean> getPriceNameList() {
            return priceNameList;
        }

        /**
         * The only nested type with setters, so callers can change an option's id or name after it
         * is received.
         */
        public static class PriceNameListBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class ListBean {

        private String id;
        private String name;
        private String tel;
        private String address;
        private String pricename;
        /**
         * Both priceType and pricename are strings; nothing here ties them to a PriceNameListBean
         * entry.
         */
        private String priceType;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getPricename() {
            return pricename;
        }

        public String getPriceType() {
            return priceType;
        }
    }
}
