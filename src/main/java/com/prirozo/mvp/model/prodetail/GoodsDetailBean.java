/*
 * Tree of plain data holders for one goods detail response: an outer envelope with status and
 * message wraps a MapBean, which holds the goods record, its attribute entries, images, coupons
 * and page-level flags. No method computes anything; callers walk the tree through getters, for
 * example getMap().getGoods().getPromotionGoods(), and must null-check each level themselves,
 * since every reference stays null until its setter runs. Prices here are all Strings, as are most
 * flags, so any arithmetic or numeric comparison needs parsing first. Several fields are public
 * with no accessor and are read or written directly.
 */
package com.prirozo.mvp.model.prodetail;

import java.util.List;

/**
 * Not Serializable, and neither is any class nested in it, so the tree as a whole cannot go
 * through Java serialization even though the CouponListBean items inside can.
 */
public class GoodsDetailBean {
    /**
     * map : {}
     * message : 操作成功
     * status : 200
     */

    private MapBean map;
    private String message;
    /**
     * Kept as a String, so the sample value 200 must be matched as the text "200"; a numeric check
     * needs parsing first.
     */
    private String status;

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Payload of the response: one goods record plus lists of its attribute entries, images and
     * coupons. Setters store the given reference as is, so a list passed in is shared with the
     * caller, and any list stays null until set.
     */
    public static class MapBean {

        private GoodsBean goods;
        /**
         * String flag compared as text; only the value 1 is documented, and the field is null
         * until its setter runs.
         */
        private String isCollect;//1：已收藏
        private List<CouponListBean> couponList;//优惠券
        private List<GoodsAttrListBean> goodsAttrList;
        private List<GoodsImgListBean> goodsImgList;
        private String shareUrl;
        /**
         * An int, so it reads 0 when never set, which a caller cannot tell apart from a real count
         * of zero.
         */
        private int cartSize;
        //分享礼材料清单传false 发布拼单：ture
        public boolean agentFlag;
        /**
         * Text flag like isCollect; only "1" is documented, so compare it as a String.
         */
        private String isjianli;//1:已上传测量数据
        /**
         * cityName and sellerTel, like agentFlag above, are public with no getter or setter, so
         * callers read and assign them directly; agentFlag defaults to false and these Strings to
         * null when never assigned.
         */
        public String cityName;
        public String sellerTel;

        public String getIsjianli() {
            return isjianli;
        }

        public void setIsjianli(String isjianli) {
            this.isjianli = isjianli;
        }

        public int getCartSize() {
            return cartSize;
        }

        public void setCartSize(int cartSize) {
            this.cartSize = cartSize;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this bean;
         * the attribute and image getters below behave the same way.
         */
        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public List<GoodsAttrListBean> getGoodsAttrList() {
            return goodsAttrList;
        }

        public void setGoodsAttrList(List<GoodsAttrListBean> goodsAttrList) {
            this.goodsAttrList = goodsAttrList;
        }

        public List<GoodsImgListBean> getGoodsImgList() {
            return goodsImgList;
        }

        public void setGoodsImgList(List<GoodsImgListBean> goodsImgList) {
            this.goodsImgList = goodsImgList;
        }

        /**
         * One image row for the goods; its createTime is a String, unlike the long createTime in
         * the promotion classes, so the two cannot be compared without parsing.
         */
        public static class GoodsImgListBean {
            private String createTime;
            private String goodsId;
            private String id;
            private String imgUrl;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * One attribute entry of the goods, carrying its own price, prepay amount, group status,
         * type flag and nested promotion; most fields sit behind accessors, a few are public.
         */
        public static class GoodsAttrListBean {
            public String agentPrice;

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            /**
             * Declared after its getter and setter; field order has no effect in Java, so those
             * accessors still read and write it.
             */
            private String marketPrice;
            /**
             * 1：正常，4：跳转到项目
             */
            private String groupStatus;

            /**
             * attrImg :
             * attrName : ok
             * attrPrepayPrice : 10.0
             * attrYfdjNum : 目前拼单人数不足1人可以开团
             * explain : ok
             * groupStatus : 4
             * isTypeFlag : 1
             * price : 11.0
             */
            private String attrImg;
            private String attrName;
            /**
             * Prepay amount as text, for example "10.0" in the sample against a price of "11.0";
             * both must be parsed before they can be compared or subtracted.
             */
            private String attrPrepayPrice;
            /**
             * Despite the numeric-sounding name, the sample holds a full sentence of display text,
             * so treat it as a message String, not a count.
             */
            private String attrYfdjNum;
            private String explain;
            private String goodsId;
            private String id;
            private String isTypeFlag;//1、定制产品(需要测量) ，2、标准产品(不需要测量)
            private String price;
            public String isBom;//1:bom经销商，0非bom经销商
            /**
             * agentPrice, isBom and bomH5 are the only public fields in this class and have no
             * accessors, so code reaches them directly; each is null until assigned.
             */
            public String bomH5;

            public String getAttrImg() {
                return attrImg;
            }

            public void setAttrImg(String attrImg) {
                this.attrImg = attrImg;
            }

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public String getAttrPrepayPrice() {
                return attrPrepayPrice;
            }

            public void setAttrPrepayPrice(String attrPrepayPrice) {
                this.attrPrepayPrice = attrPrepayPrice;
            }

            public String getAttrYfdjNum() {
                return attrYfdjNum;
            }

            public void setAttrYfdjNum(String attrYfdjNum) {
                this.attrYfdjNum = attrYfdjNum;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            /**
             * Returns the raw text; the doc comment on the field lists 1 and 4 and the sample
             * shows 4, so callers branch on String equality rather than on a number.
             */
            public String getGroupStatus() {
                return groupStatus;
            }

            public void setGroupStatus(String groupStatus) {
                this.groupStatus = groupStatus;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsTypeFlag() {
                return isTypeFlag;
            }

            public void setIsTypeFlag(String isTypeFlag) {
                this.isTypeFlag = isTypeFlag;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Promotion data for this one attribute, typed PromotionGoodsBeanX; it has the same
             * fields as GoodsBean.PromotionGoodsBean but is a separate class, so a value of one
             * cannot be assigned to the other without copying field by field.
             */
            private PromotionGoodsBeanX promotionGoods;

            public PromotionGoodsBeanX getPromotionGoods() {
                return promotionGoods;
            }

            public void setPromotionGoods(PromotionGoodsBeanX promotionGoods) {
                this.promotionGoods = promotionGoods;
            }

            /**
             * Group price and low price as text, "11.0" and "10.0" in the sample, plus a
             * createTime kept as a long with no unit stated.
             */
            public static class PromotionGoodsBeanX {
                /**
                 * groupPrice : 11.0
                 * lowPrice : 10.0
                 */
                private long createTime;
                private String groupPrice;
                private String lowPrice;

                /**
                 * Returns 0 when never set, because the field is a primitive long rather than a
                 * boxed value.
                 */
                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public String getGroupPrice() {
                    return groupPrice;
                }

                public void setGroupPrice(String groupPrice) {
                    this.groupPrice = groupPrice;
                }

                public String getLowPrice() {
                    return lowPrice;
                }

                public void setLowPrice(String lowPrice) {
                    this.lowPrice = lowPrice;
                }
            }
        }

        /**
         * The goods record itself: prices, deposit, descriptions, notices, flags and promotion,
         * mostly private behind accessors; isDealer, shopId and payType are the only public fields
         * here and have no accessors.
         */
        public static class GoodsBean {

            /**
             * activityName : 无活动
             * goodsPrice : 10.0
             * groupStatus : 1
             * isAttr : 1
             * isTypeFlag : 1
             * payType : 1
             * prepayPrice : 2.0 //订金
             * yfdjNum : 目前拼单人数不足2人可以开团
             * <p>
             * installNotice 政策优惠信息及活动提醒
             * materialBill 材料清单
             */
            public String isDealer;//是否是bom经销商  1:是 0：否
            public String shopId;
            public String payType;
            private String activityName;
            /**
             * A count kept as a String, while upSaleNumber is an int; clickCount must be parsed
             * before any arithmetic.
             */
            private String clickCount;
            private String explain;
            private String goodsContentPhone;
            private String goodsDesc;
            private String goodsPrice;
            private String goodsno;
            private String groupStatus;
            private String id;
            private String imgOriginal;
            private String thirdClause;
            private String freeService;
            private String isAttr;
            private String isTypeFlag;
            /**
             * Nothing here ties this deposit to goodsPrice; in the sample it is "2.0" against
             * "10.0", and both must be parsed before comparing them.
             */
            private String prepayPrice;
            private String sellerUserType;
            private String title;
            /**
             * An int, so it reads 0 rather than null when never set.
             */
            private int upSaleNumber;
            /**
             * Like attrYfdjNum on each attribute entry, the sample holds a display sentence rather
             * than a number.
             */
            private String yfdjNum;
            private String marketPrice;

            public String getFreeService() {
                return freeService;
            }

            public void setFreeService(String freeService) {
                this.freeService = freeService;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            private String installNotice;//政策优惠信息
            private String materialBill;//材料清单
            private String installNoticePhone;//政策优惠信息
            private String materialBillPhone;//材料信息
            /**
             * Goods-level promotion typed PromotionGoodsBean, the twin of PromotionGoodsBeanX on
             * each attribute entry; null until set.
             */
            private PromotionGoodsBean promotionGoods;

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getGoodsContentPhone() {
                return goodsContentPhone;
            }

            public void setGoodsContentPhone(String goodsContentPhone) {
                this.goodsContentPhone = goodsContentPhone;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsno() {
                return goodsno;
            }

            public void setGoodsno(String goodsno) {
                this.goodsno = goodsno;
            }

            public String getGroupStatus() {
                return groupStatus;
            }

            public void setGroupStatus(String groupStatus) {
                this.groupStatus = groupStatus;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgOriginal() {
                return imgOriginal;
            }

            public void setImgOriginal(String imgOriginal) {
                this.imgOriginal = imgOriginal;
            }

            public String getInstallNotice() {
                return installNotice;
            }

            public void setInstallNotice(String installNotice) {
                this.installNotice = installNotice;
            }

            public String getInstallNoticePhone() {
                return installNoticePhone;
            }

            public void setInstallNoticePhone(String installNoticePhone) {
                this.installNoticePhone = installNoticePhone;
            }

            public String getIsAttr() {
                return isAttr;
            }

            public void setIsAttr(String isAttr) {
                this.isAttr = isAttr;
            }

            public String getIsTypeFlag() {
                return isTypeFlag;
            }

            public void setIsTypeFlag(String isTypeFlag) {
                this.isTypeFlag = isTypeFlag;
            }

            public String getMaterialBill() {
                return materialBill;
            }

            public void setMaterialBill(String materialBill) {
                this.materialBill = materialBill;
            }

            public String getMaterialBillPhone() {
                return materialBillPhone;
            }

            public void setMaterialBillPhone(String materialBillPhone) {
                this.materialBillPhone = materialBillPhone;
            }

            public String getPrepayPrice() {
                return prepayPrice;
            }

            public void setPrepayPrice(String prepayPrice) {
                this.prepayPrice = prepayPrice;
            }

            public PromotionGoodsBean getPromotionGoods() {
                return promotionGoods;
            }

            public void setPromotionGoods(PromotionGoodsBean promotionGoods) {
                this.promotionGoods = promotionGoods;
            }

            public String getSellerUserType() {
                return sellerUserType;
            }

            public void setSellerUserType(String sellerUserType) {
                this.sellerUserType = sellerUserType;
            }

            public String getThirdClause() {
                return thirdClause;
            }

            public void setThirdClause(String thirdClause) {
                this.thirdClause = thirdClause;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getUpSaleNumber() {
                return upSaleNumber;
            }

            public void setUpSaleNumber(int upSaleNumber) {
                this.upSaleNumber = upSaleNumber;
            }

            public String getYfdjNum() {
                return yfdjNum;
            }

            public void setYfdjNum(String yfdjNum) {
                this.yfdjNum = yfdjNum;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getClickCount() {
                return clickCount;
            }

            public void setClickCount(String clickCount) {
                this.clickCount = clickCount;
            }


            /**
             * Same three fields as PromotionGoodsBeanX; in the sample groupPrice "11.0" sits above
             * lowPrice "10.0", a gap of 1.0 once parsed, but nothing here keeps lowPrice at or
             * below groupPrice.
             */
            public static class PromotionGoodsBean {
                /**
                 * groupPrice : 11.0
                 * lowPrice : 10.0
                 */
                private long createTime;
                private String groupPrice;
                private String lowPrice;

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public String getGroupPrice() {
                    return groupPrice;
                }

                public void setGroupPrice(String groupPrice) {
                    this.groupPrice = groupPrice;
                }

                /**
                 * Returns the raw text as stored; callers parse it before comparing it with
                 * groupPrice or any other price.
                 */
                public String getLowPrice() {
                    return lowPrice;
                }

                public void setLowPrice(String lowPrice) {
                    this.lowPrice = lowPrice;
                }
            }
        }
    }
}
