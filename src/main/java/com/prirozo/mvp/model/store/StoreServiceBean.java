/*
 * Holds one page of a store-service reply: status and message, paging figures in object, and
 * entries each giving an id, name, image, address and a numeric sType.
 */
package com.prirozo.mvp.model.store;

import java.util.List;

public class StoreServiceBean {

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
         * Page counts are ints and read as 0 when absent.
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
        private String name;
        private String image;
        private String address;
        /**
         * An int, unlike the string fields beside it, so it reads as 0 rather than null when the
         * reply leaves it out.
         */
        private int sType;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getAddress() {
            return address;
        }

        public int getSType() {
            return sType;
        }
    }
}
