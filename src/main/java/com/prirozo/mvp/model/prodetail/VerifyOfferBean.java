/*
 * Holds one answer as read-only values: a status, an object string and a map with flag and price,
 * all as text that stays null when absent.
 */
package com.prirozo.mvp.model.prodetail;

public class VerifyOfferBean {

    private String status;
    private String object;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public String getObject() {
        return object;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String flag;
        private String price;

        public String getFlag() {
            return flag;
        }

        public String getPrice() {
            return price;
        }
    }
}
