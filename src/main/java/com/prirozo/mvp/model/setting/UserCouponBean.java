/*
 * Holds a coupon-list reply: a status, a message and a list of CouponUserListBean entries, each
 * read through a getter.
 */
package com.prirozo.mvp.model.setting;

import java.util.List;

public class UserCouponBean {

    private String status;
    private String message;
    private List<CouponUserListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CouponUserListBean> getList() {
        return list;
    }
}
