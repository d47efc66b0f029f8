/*
 * Holds a status, a message and a list of CouponListBean from the setting package. The type is
 * reused rather than redefined, so changes to it affect this reply too.
 */
package com.prirozo.mvp.model.order;

import com.prirozo.mvp.model.setting.CouponListBean;

import java.util.List;

public class PayCouponBean {

    private String status;
    private String message;
    private List<CouponListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CouponListBean> getList() {
        return list;
    }
}
