/*
 * Holds a status and a list of city entries, each a code, name and spelling, ordered through
 * compareTo.
 */
package com.prirozo.mvp.model.homefragment;

import java.util.List;

public class DomainListBean {

    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Comparable<ListBean> {

        private String cityCode;
        private String cityName;
        private String citySpelling;

        // sorted by spelling, so cities with the same first letter stand together
        @Override
        public int compareTo(ListBean o) {
            // Ignores case, so "beijing" and "Beijing" compare as 0 and "anhui" comes before
            // "Beijing"; a null citySpelling on either side throws NullPointerException.
            return citySpelling.compareToIgnoreCase(o.citySpelling);
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCitySpelling() {
            return citySpelling;
        }

        /**
         * A new spelling changes this entry's sort position, so an already sorted list must be
         * sorted again after it.
         */
        public void setCitySpelling(String citySpelling) {
            this.citySpelling = citySpelling;
        }
    }
}
