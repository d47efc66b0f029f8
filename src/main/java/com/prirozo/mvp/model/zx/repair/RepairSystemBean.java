/*
 * Holds a status, a message and the top-level BrandBean nodes, each of which may nest more nodes.
 */
package com.prirozo.mvp.model.zx.repair;

import java.util.List;

public class RepairSystemBean {

    private String status;
    private String message;
    private List<BrandBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BrandBean> getList() {
        return list;
    }
}
