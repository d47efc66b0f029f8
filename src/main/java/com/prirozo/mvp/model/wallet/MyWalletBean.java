/*
 * Groups a message, a status and a nested MapBean behind plain getters and setters, with no logic;
 * the nested MapBean is static, so it can be built separately and attached through setMap.
 */
package com.prirozo.mvp.model.wallet;

public class MyWalletBean {

    private String message;
    private MapBean map;
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    /**
     * Keeps nouserMoney, userMoney and money as strings, so sums or comparisons need parsing,
     * while integral is a double that reads 0.0 until set.
     */
    public static class MapBean {

        private String nouserMoney;
        private String userMoney;
        private String money;
        /**
         * This is a single String, not a collection; any list structure would have to be parsed
         * out of the text.
         */
        private String userCardList;
        private String zhiFuBao;
        private double integral;

        public String getNouserMoney() {
            return nouserMoney;
        }

        public void setNouserMoney(String nouserMoney) {
            this.nouserMoney = nouserMoney;
        }

        public String getUserMoney() {
            return userMoney;
        }

        public void setUserMoney(String userMoney) {
            this.userMoney = userMoney;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUserCardList() {
            return userCardList;
        }

        public void setUserCardList(String userCardList) {
            this.userCardList = userCardList;
        }

        public String getZhiFuBao() {
            return zhiFuBao;
        }

        public void setZhiFuBao(String zhiFuBao) {
            this.zhiFuBao = zhiFuBao;
        }

        public double getIntegral() {
            return integral;
        }

        public void setIntegral(double integral) {
            this.integral = integral;
        }
    }
}
