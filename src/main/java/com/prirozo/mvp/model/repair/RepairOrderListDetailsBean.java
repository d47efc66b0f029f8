/*
 * Holds one repair order's details: a status, an object with the order's contact, place, time and
 * content data, and a list of related entries with builder and money data. Fields are only read
 * here, with no setters. Some fields are private with getters and others are public without them,
 * so readers reach the two kinds differently.
 */
package com.prirozo.mvp.model.repair;

import java.util.List;

public class RepairOrderListDetailsBean {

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

        private String name;
        private String tel;
        private String repairTime;
        private String province;
        private String city;
        private String address;
        /**
         * An int, so an absent status reads 0, which cannot be told apart from an explicit 0.
         */
        private int status;
        public String district;
        public String goods;
        public String context;
        public String tid;
        public String images;
        public String evaluate;
        public String feature;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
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

        public String getAddress() {
            return address;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class ListBean {

        private String createTime;
        private String name;
        private String tid;
        private String goods;
        private String builderName;
        private String builderTel;
        /**
         * The money values are public text fields with no getters. Any sum over them needs parsing
         * first, and Double.parseDouble throws on null or non-numeric text.
         */
        public String sumMoney;
        public String prepayPrice;
        public String balanceMoney;

        public String getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public String getTid() {
            return tid;
        }

        public String getGoods() {
            return goods;
        }

        public String getBuilderName() {
            return builderName;
        }

        public String getBuilderTel() {
            return builderTel;
        }
    }
}
