/*
 * A bare reply holding a status string and a message string, nothing more.
 */
package com.prirozo.mvp.model.wallet;

public class BindingBankCardActivityBean {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
