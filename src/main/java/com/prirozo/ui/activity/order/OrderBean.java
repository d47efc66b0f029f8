/*
 * Holds a status, a message and an object, all plain strings with no nested type.
 */
package com.prirozo.ui.activity.order;

public class OrderBean {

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
