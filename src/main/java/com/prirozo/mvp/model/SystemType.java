/*
 * Holds a status and two lists, list and object, whose ListBean and ObjectBean items each carry
 * only a name String.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class SystemType {

    private String status;
    private List<ListBean> list;
    private List<ObjectBean> object;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<ObjectBean> getObject() {
        return object;
    }

    public static class ListBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Same shape as ListBean but a distinct type, so the two lists cannot be mixed.
     */
    public static class ObjectBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
