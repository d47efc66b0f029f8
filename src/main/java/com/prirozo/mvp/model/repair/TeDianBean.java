/*
 * Holds a status and a plain list of strings; the list stays null when absent.
 */
package com.prirozo.mvp.model.repair;

import java.util.List;

public class TeDianBean {

    private String status;
    private List<String> list;

    public String getStatus() {
        return status;
    }

    public List<String> getList() {
        return list;
    }
}
