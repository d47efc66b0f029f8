/*
 * Response holder with a status and a list of entries that carry id, bilsName, bilsNodes and
 * isSignature strings, all read-only here.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class DjSureBean {

    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String bilsName;
        private String bilsNodes;
        /**
         * A string, not a boolean, so test its value as text.
         */
        private String isSignature;

        public String getId() {
            return id;
        }

        public String getBilsName() {
            return bilsName;
        }

        public String getBilsNodes() {
            return bilsNodes;
        }

        public String getIsSignature() {
            return isSignature;
        }
    }
}
