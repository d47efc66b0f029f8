/*
 * Response holder with a status and a list whose entries carry only a name string. There are no
 * setters, so the values come from outside.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class HousType {

    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
