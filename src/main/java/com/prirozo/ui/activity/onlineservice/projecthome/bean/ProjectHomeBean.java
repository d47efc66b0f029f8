/*
 * Nests a response as a status string, then a map holding one trade record and a list of BListBean
 * entries. ProjectMemberBean reuses the same BListBean type for its own list. Nothing here assigns
 * the private fields, so each getter returns null until they are filled from outside the class.
 */
package com.prirozo.ui.activity.onlineservice.projecthome.bean;

import java.util.List;

public class ProjectHomeBean {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    /**
     * trade and bList may each be null on their own; getTrade and getBList return them unchecked.
     */
    public static class MapBean {

        private TradeBean trade;
        private List<BListBean> bList;

        public TradeBean getTrade() {
            return trade;
        }

        public List<BListBean> getBList() {
            return bList;
        }

        /**
         * Every field is a String, flags such as isonline, jdStatus and isPingLun included, so any
         * test on them is a text comparison.
         */
        public static class TradeBean {

            private String tid;
            private String projectName;
            private String image;
            private String isonline;
            private String buypho;
            private String buyaddress;
            private String province;
            private String city;
            private String district;
            private String address;
            private String jdStatus;
            private String isPingLun;
            /**
             * addressType is public with no getter, unlike the other fields, so it is read
             * directly.
             */
            public String addressType;

            public String getTid() {
                return tid;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getImage() {
                return image;
            }

            public String getIsonline() {
                return isonline;
            }

            public String getBuypho() {
                return buypho;
            }

            public String getBuyaddress() {
                return buyaddress;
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

            public String getJdStatus() {
                return jdStatus;
            }

            public String getIsPingLun() {
                return isPingLun;
            }
        }
    }
}
