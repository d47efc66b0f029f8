/*
 * Holds a status, a message, a MapBean with one customerTel String, and a list of entries each
 * with an id, name and houseTypeImg String.
 */
package com.prirozo.mvp.model.findhome;

import java.util.List;

public class CommentSchemeBean {

    private String status;
    private String message;
    private MapBean map;
    /**
     * The map and the list are separate fields, so either can be null while the other is filled.
     */
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MapBean getMap() {
        return map;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class MapBean {

        private String customerTel;

        public String getCustomerTel() {
            return customerTel;
        }
    }

    public static class ListBean {

        private String id;
        private String name;
        private String houseTypeImg;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHouseTypeImg() {
            return houseTypeImg;
        }
    }
}
