/*
 * Holds a status, a message and a list of regions, each pairing a code with a regionName as text.
 * A missing list stays null rather than empty.
 */
package com.prirozo.mvp.model.setting;

import java.util.List;

public class PCDBean {

    private String status;
    private String message;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String code;
        private String regionName;

        public String getCode() {
            return code;
        }

        public String getRegionName() {
            return regionName;
        }
    }
}
