/*
 * Holds a status and one ObjectBean with a cityName, cityCode and citySpelling String.
 */
package com.prirozo.mvp.model.homefragment;

public class BackTrackCityBean {

    private String status;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    /**
     * Same fields as DomainListBean.ListBean but a separate type, not Comparable, so it cannot
     * join that sorted list directly.
     */
    public static class ObjectBean {

        private String cityName;
        private String cityCode;
        private String citySpelling;

        public String getCityName() {
            return cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCitySpelling() {
            return citySpelling;
        }
    }
}
