/*
 * Holds a status, a message and a list of AddressInfoBean entries; a missing list stays null
 * rather than empty.
 */
package com.prirozo.mvp.model.setting;

import java.util.List;

public class AllAddressBean {

    private String status;
    private String message;
    private List<AddressInfoBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AddressInfoBean> getList() {
        return list;
    }
}
