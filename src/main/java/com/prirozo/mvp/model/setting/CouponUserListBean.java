/*
 * Flat holder of one coupon record (identifiers, a description, a use status, a flag, two price
 * strings and a start and end time), each with a getter and setter and no validation.
 */
package com.prirozo.mvp.model.setting;

public class CouponUserListBean {

    private String descs;
    private String useStatus;
    private String couponId;
    /**
     * Held as a long alongside startTime, while every price and id field is a String; nothing here
     * checks that startTime is not after endTime.
     */
    private long endTime;
    /**
     * Both prices are text, so comparing couponPrice with fullPrice or doing arithmetic on them
     * needs parsing first.
     */
    private String couponPrice;
    private String fullPrice;
    private String goodsId;
    private String isFlag;
    private long startTime;
    private String id;

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
