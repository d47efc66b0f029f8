/*
 * Holds the status, message and object strings of a reply, each null until assigned and read only
 * through its getter.
 */
package com.prirozo.mvp.model.prodetail;

public class AddOfferBean {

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
