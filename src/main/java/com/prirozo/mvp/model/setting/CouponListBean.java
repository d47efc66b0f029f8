package com.prirozo.mvp.model.setting;

// A coupon-center entry: the goods coupon plus its rule text, remaining count and use state.
public class CouponListBean extends com.prirozo.mvp.model.prodetail.CouponListBean {

    private String descs;
    private String num;
    private String useStatus;

    public String getDescs() {
        return descs;
    }

    public String getNum() {
        return num;
    }

    public String getUseStatus() {
        return useStatus;
    }
}
