/*
 * Holds a status and a map whose only value is the type text; both stay null when absent.
 */
package com.prirozo.mvp.model.repair;

public class NowTradeByTime {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String type;

        public String getType() {
            return type;
        }
    }
}
