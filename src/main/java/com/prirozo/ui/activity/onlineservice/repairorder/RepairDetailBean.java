/*
 * Holds one repair request's detail under a status string. It has a contact name and tel, a region
 * split into province, city and district plus an address, the repair time, an images string and a
 * list of items. Each item has a type, brand, genre, buy date and fault description. All values
 * are strings, dates included, and nothing in the class assigns them, so the getters return null
 * until filled from outside.
 */
package com.prirozo.ui.activity.onlineservice.repairorder;

import java.util.List;

public class RepairDetailBean {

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
        /**
         * images is a single String, not a list.
         */
        private String images;
        /**
         * getContentList hands back this list itself, not a copy.
         */
        private List<ContentListBean> contentList;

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

        public String getImages() {
            return images;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public static class ContentListBean {

            private String type;
            private String brand;
            private String genre;
            private String buyDate;
            private String faultDesc;

            public String getType() {
                return type;
            }

            public String getBrand() {
                return brand;
            }

            public String getGenre() {
                return genre;
            }

            public String getBuyDate() {
                return buyDate;
            }

            public String getFaultDesc() {
                return faultDesc;
            }
        }
    }
}
