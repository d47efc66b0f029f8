/*
 * Holds one page of results: a status and message, an ObjectBean with currentPage and totalPage,
 * and a list of ListBeans each with an id, name, communityImg, tjNum and four address Strings.
 */
package com.prirozo.mvp.model.findhome;

import java.util.List;

public class FindHomeBean {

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
         * Both are ints with no setter, so they read 0 when unfilled and change only when the
         * object is filled.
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
        private String communityImg;
        private String tjNum;
        /**
         * addressProvice, addressCity, addressDistrict and address are separate Strings, so any
         * combined form must be built by callers, and any of them may be null.
         */
        private String addressProvice;
        private String addressCity;
        private String addressDistrict;
        private String address;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCommunityImg() {
            return communityImg;
        }

        public String getTjNum() {
            return tjNum;
        }

        public String getAddressProvice() {
            return addressProvice;
        }

        public String getAddressCity() {
            return addressCity;
        }

        public String getAddressDistrict() {
            return addressDistrict;
        }

        public String getAddress() {
            return address;
        }
    }
}
