/*
 * Holds a status and a MapBean with an orderCode, a logisticCode and a traces list; each
 * TracesBean pairs an acceptTime with an acceptStation.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class WuLiuMesBean {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String orderCode;
        private String logisticCode;
        private List<TracesBean> traces;

        public String getOrderCode() {
            return orderCode;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        /**
         * Unlike the outer types, TracesBean has setters, so callers can rewrite an entry's time
         * or station in place after it is filled.
         */
        public static class TracesBean {

            /**
             * The time is kept as a String, so any ordering by it compares text, not parsed times.
             */
            private String acceptTime;
            private String acceptStation;

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }
        }
    }
}
