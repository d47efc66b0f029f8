/*
 * Holds a paged list of repair entries: a status string, an object carrying totalPage, and the
 * entry list. The fields have no setters, so they are only read here and must be filled from
 * outside by direct field access. A missing list stays null rather than empty.
 */
package com.prirozo.mvp.model.repair;

import java.util.List;

public class CommonFragmentBean {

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

        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }

    /**
     * Each entry keeps status as an int, unlike the outer text status, so an absent value reads 0.
     * createTime is public with no getter and is read directly as a field.
     */
    public static class ListBean {

        private String id;
        private String tid;
        private String goods;
        private String repairTime;
        private String province;
        private String city;
        private String district;
        private String address;
        private int status;
        public String createTime;

        public String getId() {
            return id;
        }

        public String getTid() {
            return tid;
        }

        public String getGoods() {
            return goods;
        }

        public String getRepairTime() {
            return repairTime;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public int getStatus() {
            return status;
        }
    }
}
