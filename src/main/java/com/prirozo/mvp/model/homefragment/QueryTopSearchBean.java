/*
 * Holds a status and a list whose entries each carry one search name through a getter; the list is
 * null until assigned.
 */
package com.prirozo.mvp.model.homefragment;

import java.util.List;

public class QueryTopSearchBean {

    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String searchName;

        public String getSearchName() {
            return searchName;
        }
    }
}
