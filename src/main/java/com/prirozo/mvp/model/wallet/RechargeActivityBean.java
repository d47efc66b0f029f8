/*
 * Holds a status; object is a public string field with no getter.
 */
package com.prirozo.mvp.model.wallet;

public class RechargeActivityBean {

    private String status;
    public String object;

    public String getStatus() {
        return status;
    }
}
