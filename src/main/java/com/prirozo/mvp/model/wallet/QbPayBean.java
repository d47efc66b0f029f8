/*
 * Holds a reply's status and message string, nothing more.
 */
package com.prirozo.mvp.model.wallet;

public class QbPayBean {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
