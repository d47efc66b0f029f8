/*
 * Holds a status, message, object string and int code; the no-argument constructor leaves every
 * field unset, while the two-argument one fills only message and code.
 */
package com.prirozo.mvp.model;

public class PublicBean {

    private String status;
    private String message;
    private String object;
    /**
     * Defaults to 0 when not given, and has no setter.
     */
    private int code;

    public PublicBean() {
    }

    // a tag item: its label in message, its code beside it
    public PublicBean(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }
}
