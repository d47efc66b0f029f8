/*
 * Holds a status and one ObjectBean of six String values: an invite code, three counts, a wallet
 * value and a sum.
 */
package com.prirozo.mvp.model;

public class MyAgentInfoBean {

    private String status;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String inviteCode;
        /**
         * These counts, and the wallet and sum below, are Strings, so arithmetic on them needs
         * parsing first, and an unfilled value reads as null rather than 0.
         */
        private String agentGoodCount;
        private String tradeCount;
        private String agentUserCount;
        private String wallet;
        private String agentSum;

        public String getInviteCode() {
            return inviteCode;
        }

        public String getAgentGoodCount() {
            return agentGoodCount;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public String getAgentUserCount() {
            return agentUserCount;
        }

        public String getWallet() {
            return wallet;
        }

        public String getAgentSum() {
            return agentSum;
        }
    }
}
