/*
 * Holds a status and a MapBean with name, address and tel Strings.
 */
package com.prirozo.mvp.model;

public class ShangJiaAddress {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        /**
         * Public with no getter, unlike address and tel, so callers read and write it directly.
         */
        public String name;
        private String address;
        private String tel;

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }
    }
}
