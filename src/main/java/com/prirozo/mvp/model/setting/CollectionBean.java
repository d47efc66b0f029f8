/*
 * Holds a status, a message and a list of CollectionListBean entries; a missing list stays null
 * rather than empty.
 */
package com.prirozo.mvp.model.setting;

import java.util.List;

public class CollectionBean {

    private String status;
    private String message;
    private List<CollectionListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CollectionListBean> getList() {
        return list;
    }
}
