/*
 * Holds a status and a map whose only value is the h5 text; both stay null when absent.
 */
package com.prirozo.mvp.model.repair;

public class FeiYongBean {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String h5;

        public String getH5() {
            return h5;
        }
    }
}
