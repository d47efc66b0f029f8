/*
 * Holds a status and a MapBean with a prepay price string, a count string and a numeric end time.
 */
package com.prirozo.mvp.model.prodetail;

public class MoreGroupInfoBean {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String prepayPrice;
        private String count;
        /**
         * A long, so an absent end time reads as 0 rather than null.
         */
        private long endTime;

        public String getPrepayPrice() {
            return prepayPrice;
        }

        public String getCount() {
            return count;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
