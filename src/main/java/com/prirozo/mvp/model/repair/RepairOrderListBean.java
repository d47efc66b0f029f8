/*
 * Holds a single status string that can only be read, through getStatus.
 */
package com.prirozo.mvp.model.repair;

public class RepairOrderListBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
