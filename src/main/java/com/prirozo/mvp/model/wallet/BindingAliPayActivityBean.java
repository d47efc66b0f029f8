/*
 * Holds a reply's status and message, the only two fields read back.
 */
package com.prirozo.mvp.model.wallet;

public class BindingAliPayActivityBean {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
