/*
 * Holds a popup reply of a status string and a MapBean with an activity image, link and name, the
 * first two read only through getters.
 */
package com.prirozo.mvp.model.homefragment;

public class HomePagePop {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String appActivityImg;
        private String appActivityUrl;
        /**
         * Public and without a getter, unlike its two sibling fields.
         */
        public String appActivityName;

        public String getAppActivityImg() {
            return appActivityImg;
        }

        public String getAppActivityUrl() {
            return appActivityUrl;
        }
    }
}
