/*
 * Minimal response holder with a status and a message, both read-only strings.
 */
package com.prirozo.mvp.model;

public class InfoBean {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
