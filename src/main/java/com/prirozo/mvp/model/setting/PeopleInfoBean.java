/*
 * Holds a status and one profile object with head image, name, tel, sex, floorSpace and
 * isnotShare, all as text that stays null when absent.
 */
package com.prirozo.mvp.model.setting;

public class PeopleInfoBean {

    private String status;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String headImg;
        private String name;
        private String tel;
        private String sex;
        private String floorSpace;
        /**
         * isnotShare is text, not boolean, so any test on it compares strings. floorSpace is text
         * as well, so a number in it needs parsing first.
         */
        private String isnotShare;

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getSex() {
            return sex;
        }

        public String getFloorSpace() {
            return floorSpace;
        }

        public String getIsnotShare() {
            return isnotShare;
        }
    }
}
