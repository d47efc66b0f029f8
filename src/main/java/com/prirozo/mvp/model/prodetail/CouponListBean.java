/*
 * Plain data holder for one coupon shown with a goods record, kept as private fields behind getter
 * and setter pairs with no logic. It implements Serializable, and every field is a String or a
 * primitive, so an instance can go through Java serialization as it stands.
 */
package com.prirozo.mvp.model.prodetail;

import java.io.Serializable;

public class CouponListBean implements Serializable {
    /**
     * couponPrice : 5.0
     * fullPrice : 10
     * isFlag : 0
     */
    private String userId;
    private String couponId;
    /**
     * The discount is a double while its threshold fullPrice is an int; the sample above pairs 5.0
     * off with a threshold of 10.
     */
    private double couponPrice;
    /**
     * Raw long like startTime, with no unit stated and nothing here checking that it falls after
     * startTime.
     */
    private long endTime;
    private int fullPrice;
    private String goodsId;
    private String isFlag;//0:未领取，1：已领取
    private long startTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(int fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


}
