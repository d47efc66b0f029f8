package com.prirozo.mvp.model;

public class AmallVersionBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
