/*
 * Holds a status and a list of entries, each with three String fields, name, beizhu and
 * create_time, exposed only through getters.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class MyLuckyBean {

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
        private String beizhu;
        private String create_time;

        public String getName() {
            return name;
        }

        public String getBeizhu() {
            return beizhu;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
