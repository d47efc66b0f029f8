/*
 * Response holder with a status and a single object string, both exposed through getters only.
 */
package com.prirozo.mvp.model;

public class AliPayBean {

    private String status;
    private String object;

    public String getStatus() {
        return status;
    }

    public String getObject() {
        return object;
    }
}
