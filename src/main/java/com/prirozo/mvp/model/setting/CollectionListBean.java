/*
 * Holds one collected goods entry: id, title, image and price, all as text, so the price must be
 * parsed before any arithmetic.
 */
package com.prirozo.mvp.model.setting;

public class CollectionListBean {

    private String goodsId;
    private String goodsTitle;
    private String goodsImg;
    private String goodsPrice;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }
}
