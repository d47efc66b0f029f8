/*
 * Holds a user-detail reply: status, message and an object with id, name, account and sex. Every
 * field is a string, sex included, so its coding is whatever the reply sends; object is null when
 * absent.
 */
package com.prirozo.mvp.model.zx;

public class ProjectUserBean {

    private String status;
    private String message;
    private ObjectBean object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {

        private String id;
        private String name;
        private String account;
        private String sex;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getSex() {
            return sex;
        }
    }
}
