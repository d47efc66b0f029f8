/*
 * Holds a status plus a map with a name and an account string, both read through getters; the map
 * is null when the reply has none.
 */
package com.prirozo.mvp.model.wallet;

public class AliPayActivityBean {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String name;
        private String account;

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }
    }
}
