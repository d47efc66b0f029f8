/*
 * Holds a paged coupon answer: a status, a message, an object with currentPage and totalPage, and
 * a map with a list of system types and a list of coupons. The coupons are this package's
 * CouponListBean, which adds rule text, remaining count and use state to the goods coupon. Page
 * numbers are ints, so absent values read 0.
 */
package com.prirozo.mvp.model.setting;

import java.util.List;

public class CouponBean {

    private String status;
    private String message;
    private ObjectBean object;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public MapBean getMap() {
        return map;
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

    public static class MapBean {

        private List<SystemTypeBean> systemType;
        private List<CouponListBean> couponList;

        public List<SystemTypeBean> getSystemType() {
            return systemType;
        }

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public static class SystemTypeBean {

            /**
             * Each system type pairs a catCode with a name, both as text.
             */
            private String catCode;
            private String name;

            public String getCatCode() {
                return catCode;
            }

            public String getName() {
                return name;
            }
        }
    }
}
