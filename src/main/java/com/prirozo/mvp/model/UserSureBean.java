/*
 * Mutable holder of a single tid String with a getter and setter.
 */
package com.prirozo.mvp.model;

public class UserSureBean {

    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
