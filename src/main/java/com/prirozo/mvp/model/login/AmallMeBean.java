/*
 * Holds the status, message and object strings of a reply, each null until assigned and read only
 * through its getter.
 */
package com.prirozo.mvp.model.login;

public class AmallMeBean {

    private String status;
    private String message;
    private String object;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getObject() {
        return object;
    }
}
