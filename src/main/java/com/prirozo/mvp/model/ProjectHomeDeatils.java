/*
 * Holds a status, a message and a MapBean that wraps one TradeBean record with a tid, jdStatus,
 * updateTime and context, each a String.
 */
package com.prirozo.mvp.model;

public class ProjectHomeDeatils {

    private String status;
    private String message;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        /**
         * Reaching a record field takes getMap().getTrade() first; either step yields null when
         * unfilled, and nothing here guards against that.
         */
        private TradeBean trade;

        public TradeBean getTrade() {
            return trade;
        }

        public static class TradeBean {

            private String tid;
            private String jdStatus;
            private String updateTime;
            private String context;

            public String getTid() {
                return tid;
            }

            public String getJdStatus() {
                return jdStatus;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
