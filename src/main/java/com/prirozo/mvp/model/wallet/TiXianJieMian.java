/*
 * Holds a status and a map with the user's money as a string; the map is null if absent.
 */
package com.prirozo.mvp.model.wallet;

public class TiXianJieMian {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String userMoney;

        public String getUserMoney() {
            return userMoney;
        }
    }
}
