/*
 * Response holder whose MapBean gives a tid and a sumMoney, both strings. sumMoney needs parsing
 * before any arithmetic.
 */
package com.prirozo.mvp.model;

public class GenerateInfoOrderBean {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String tid;
        private String sumMoney;

        public String getTid() {
            return tid;
        }

        public String getSumMoney() {
            return sumMoney;
        }
    }
}
