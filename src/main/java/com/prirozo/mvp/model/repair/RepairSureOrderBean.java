/*
 * Holds a status and one object with a repair order's contact, address, time, goods and money
 * values, all as text that stays null when absent.
 */
package com.prirozo.mvp.model.repair;

public class RepairSureOrderBean {

    private String status;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String name;
        private String tel;
        private String province;
        private String city;
        private String district;
        private String address;
        private String repairTime;
        private String goods;
        /**
         * The three money values are public without getters and held as text. They must be read as
         * fields and parsed, for example with new BigDecimal, before any arithmetic.
         */
        public String price;
        public String prepayPrice;
        public String balanceMoney;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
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

        public String getRepairTime() {
            return repairTime;
        }

        public String getGoods() {
            return goods;
        }
    }
}
