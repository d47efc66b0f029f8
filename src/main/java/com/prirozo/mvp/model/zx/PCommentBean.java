/*
 * Holds a status and one object with star, context and service values, all strings, so star
 * arrives as text and must be parsed for any numeric use.
 */
package com.prirozo.mvp.model.zx;

public class PCommentBean {

    private String status;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String star;
        private String context;
        private String service;

        public String getStar() {
            return star;
        }

        public String getContext() {
            return context;
        }

        public String getService() {
            return service;
        }
    }
}
