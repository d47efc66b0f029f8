/*
 * Response holder exposing only a status string, which is null if absent.
 */
package com.prirozo.mvp.model;

public class AmallTYBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
