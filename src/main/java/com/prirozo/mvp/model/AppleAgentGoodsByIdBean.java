/*
 * Mutable holder for a goods lookup result: the root carries status and message strings beside one
 * MapBean, which nests a GoodsBean, one AttrBean and a few agent-level values. Data reaches the
 * leaves only through setters or, for two MapBean fields, direct public access, and nothing here
 * computes, validates or converts values. Every object reference starts out null, so code walking
 * from the root down to a leaf such as a group price must check each level. Apart from isBom and
 * feeDouble, every scalar, including prices, counts and times, is held as a String, leaving
 * parsing to callers.
 */
package com.prirozo.mvp.model;

/**
 * Root of the nested structure; status and message are stored exactly as given, with no parsing,
 * so callers compare them as plain strings.
 */
public class AppleAgentGoodsByIdBean {

    /**
     * Null until setMap is called; getMap returns that same reference, so changes made through the
     * returned object are visible through this one too.
     */
    private MapBean map;
    private String message;
    private String status;

    public MapBean getMap() {
        return map;
    }

    /**
     * Accepts null, after which getMap returns null again.
     */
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
     * Groups the goods record, a single AttrBean reference rather than a collection, and
     * agent-level values; each part can be set independently and in any order.
     */
    public static class MapBean {

        private GoodsBean goods;
        private AttrBean attr;
        private String agentName;
        /**
         * Separate from AttrBean's own lowLevelPrice; setting one never changes the other, so code
         * reading a low-level price must pick the level it means.
         */
        private String lowLevelPrice;
        /**
         * Public with no getter or setter, so it is read and written directly; as a primitive
         * double it starts at 0.0 rather than null, which makes an unset fee indistinguishable
         * from a fee of zero.
         */
        public double feeDouble;
        /**
         * Also public with no accessors; it stays null until assigned directly.
         */
        public String shopTitle;

        public String getLowLevelPrice() {
            return lowLevelPrice;
        }

        /**
         * Stores the string as given, null and empty strings included; no numeric check is made.
         */
        public void setLowLevelPrice(String lowLevelPrice) {
            this.lowLevelPrice = lowLevelPrice;
        }


        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public AttrBean getAttr() {
            return attr;
        }

        public void setAttr(AttrBean attr) {
            this.attr = attr;
        }



        /**
         * One attribute entry linked to a goods record through goodsId; the link is only a string,
         * and nothing checks that it matches the id of the GoodsBean held alongside it.
         */
        public static class AttrBean {

            private String id;
            private String goodsId;
            private String attrName;
            private String attrImg;
            /**
             * Shares its name with the GoodsBean field, but the two are stored independently and
             * can disagree.
             */
            private String isTypeFlag;
            private String lowLevelPrice;
            private String createTime;
            private String updateTime;
            private String groupStatus;
            /**
             * Kept as a String like every other price in this class; an empty or non-numeric value
             * passes through unchanged, so parsing must handle null and bad input.
             */
            private String agentPrice;
            /**
             * The only primitive field in this class: it reads 0 when never set, whereas the
             * String fields read null.
             */
            private int isBom;
            private String price;
            private String marketPrice;
            private String attrPrepayPrice;
            private String attrYfdjNum;
            /**
             * Typed as PromotionGoodsBeanX, which is distinct from GoodsBean's PromotionGoodsBean
             * even though both hold only a groupPrice, so an instance of one cannot be stored in
             * the other's field.
             */
            private PromotionGoodsBeanX promotionGoods;

            public String getAgentPrice() {
                return agentPrice;
            }

            public void setAgentPrice(String agentPrice) {
                this.agentPrice = agentPrice;
            }

            public String getLowLevelPrice() {
                return lowLevelPrice;
            }

            public void setLowLevelPrice(String lowLevelPrice) {
                this.lowLevelPrice = lowLevelPrice;
            }


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public String getAttrImg() {
                return attrImg;
            }

            public void setAttrImg(String attrImg) {
                this.attrImg = attrImg;
            }

            public String getIsTypeFlag() {
                return isTypeFlag;
            }

            public void setIsTypeFlag(String isTypeFlag) {
                this.isTypeFlag = isTypeFlag;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getGroupStatus() {
                return groupStatus;
            }

            public void setGroupStatus(String groupStatus) {
                this.groupStatus = groupStatus;
            }

            public int getIsBom() {
                return isBom;
            }

            /**
             * Accepts any int; no range is checked.
             */
            public void setIsBom(int isBom) {
                this.isBom = isBom;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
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

            /**
             * Returns the stored reference itself; it is null until setPromotionGoods runs, so
             * check it before calling getGroupPrice.
             */
            public PromotionGoodsBeanX getPromotionGoods() {
                return promotionGoods;
            }

            public void setPromotionGoods(PromotionGoodsBeanX promotionGoods) {
                this.promotionGoods = promotionGoods;
            }


            /**
             * Single-field holder for a group price at attribute level; its one field starts null
             * and is kept as text.
             */
            public static class PromotionGoodsBeanX {

                private String groupPrice;


                public String getGroupPrice() {
                    return groupPrice;
                }

                public void setGroupPrice(String groupPrice) {
                    this.groupPrice = groupPrice;
                }


            }
        }

        /**
         * Flat record of a goods item with forty-nine String fields and one nested promotion
         * object; no field depends on another, so any subset may be set and the rest stay null.
         */
        public static class GoodsBean {

            private String id;
            private String goodsno;
            private String brandId;
            private String sellerUserId;
            private String sellerUserAccount;
            private String sellerUserType;
            private String shopId;
            private String catCode;
            private String imgSmall;
            private String imgLarge;
            private String imgOriginal;
            private String title;
            private String goodsDesc;
            /**
             * Counts such as clickCount, saleNumber, goodsNumber and warnNumber are strings too,
             * so arithmetic on them needs parsing and must cope with null.
             */
            private String clickCount;
            private String layoutCode;
            private String upSaleNumber;
            private String saleNumber;
            /**
             * Distinct from the status on the root AppleAgentGoodsByIdBean; nothing here keeps the
             * two in step.
             */
            private String status;
            private String summary;
            private String cityCode;
            private String costAmount;
            private String payType;
            private String marketPrice;
            private String flag;
            private String dzflag;
            /**
             * Times are plain strings with no enforced format; comparing them as text only orders
             * them correctly if every value uses the same format.
             */
            private String createTime;
            private String updateTime;
            private String goodsPrice;
            private String goodsNumber;
            private String warnNumber;
            private String versionNumber;
            private String costPrice;
            private String houseType;
            private String installNotice;
            private String installNoticePhone;
            private String materialBill;
            private String materialBillPhone;
            private String goodsContentPhone;
            private String activityName;
            private String goodsUnit;
            private String isTypeFlag;
            private String thirdClause;
            /**
             * Held as one string; nothing here splits it into bounds.
             */
            private String priceRange;
            private String iftop;
            private String isAttr;
            private String groupStatus;
            /**
             * These two share names, minus the attr prefix, with AttrBean's attrPrepayPrice and
             * attrYfdjNum, but are separate fields that are never copied between the classes.
             */
            private String prepayPrice;
            private String yfdjNum;

            private String goodsRank;
            /**
             * Null until set; read getPromotionGoods and check the result before calling
             * getGroupPrice on it.
             */
            private PromotionGoodsBean promotionGoods;

            public String getGoodsRank() {
                return goodsRank;
            }

            public void setGoodsRank(String goodsRank) {
                this.goodsRank = goodsRank;
            }


            public String getPrepayPrice() {
                return prepayPrice;
            }

            public void setPrepayPrice(String prepayPrice) {
                this.prepayPrice = prepayPrice;
            }

            public String getYfdjNum() {
                return yfdjNum;
            }

            public void setYfdjNum(String yfdjNum) {
                this.yfdjNum = yfdjNum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsno() {
                return goodsno;
            }

            public void setGoodsno(String goodsno) {
                this.goodsno = goodsno;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getSellerUserId() {
                return sellerUserId;
            }

            public void setSellerUserId(String sellerUserId) {
                this.sellerUserId = sellerUserId;
            }

            public String getSellerUserAccount() {
                return sellerUserAccount;
            }

            public void setSellerUserAccount(String sellerUserAccount) {
                this.sellerUserAccount = sellerUserAccount;
            }

            public String getSellerUserType() {
                return sellerUserType;
            }

            public void setSellerUserType(String sellerUserType) {
                this.sellerUserType = sellerUserType;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getCatCode() {
                return catCode;
            }

            public void setCatCode(String catCode) {
                this.catCode = catCode;
            }

            public String getImgSmall() {
                return imgSmall;
            }

            public void setImgSmall(String imgSmall) {
                this.imgSmall = imgSmall;
            }

            public String getImgLarge() {
                return imgLarge;
            }

            public void setImgLarge(String imgLarge) {
                this.imgLarge = imgLarge;
            }

            public String getImgOriginal() {
                return imgOriginal;
            }

            public void setImgOriginal(String imgOriginal) {
                this.imgOriginal = imgOriginal;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            public String getClickCount() {
                return clickCount;
            }

            public void setClickCount(String clickCount) {
                this.clickCount = clickCount;
            }

            public String getLayoutCode() {
                return layoutCode;
            }

            public void setLayoutCode(String layoutCode) {
                this.layoutCode = layoutCode;
            }

            public String getUpSaleNumber() {
                return upSaleNumber;
            }

            public void setUpSaleNumber(String upSaleNumber) {
                this.upSaleNumber = upSaleNumber;
            }

            public String getSaleNumber() {
                return saleNumber;
            }

            public void setSaleNumber(String saleNumber) {
                this.saleNumber = saleNumber;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getCostAmount() {
                return costAmount;
            }

            public void setCostAmount(String costAmount) {
                this.costAmount = costAmount;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getDzflag() {
                return dzflag;
            }

            public void setDzflag(String dzflag) {
                this.dzflag = dzflag;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(String goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public String getWarnNumber() {
                return warnNumber;
            }

            public void setWarnNumber(String warnNumber) {
                this.warnNumber = warnNumber;
            }

            public String getVersionNumber() {
                return versionNumber;
            }

            public void setVersionNumber(String versionNumber) {
                this.versionNumber = versionNumber;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getHouseType() {
                return houseType;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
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

            public String getGoodsContentPhone() {
                return goodsContentPhone;
            }

            public void setGoodsContentPhone(String goodsContentPhone) {
                this.goodsContentPhone = goodsContentPhone;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getIsTypeFlag() {
                return isTypeFlag;
            }

            public void setIsTypeFlag(String isTypeFlag) {
                this.isTypeFlag = isTypeFlag;
            }

            public String getThirdClause() {
                return thirdClause;
            }

            public void setThirdClause(String thirdClause) {
                this.thirdClause = thirdClause;
            }

            public String getPriceRange() {
                return priceRange;
            }

            public void setPriceRange(String priceRange) {
                this.priceRange = priceRange;
            }

            public String getIftop() {
                return iftop;
            }

            public void setIftop(String iftop) {
                this.iftop = iftop;
            }

            public String getIsAttr() {
                return isAttr;
            }

            public void setIsAttr(String isAttr) {
                this.isAttr = isAttr;
            }

            public String getGroupStatus() {
                return groupStatus;
            }

            public void setGroupStatus(String groupStatus) {
                this.groupStatus = groupStatus;
            }

            /**
             * Returns the same object that was passed to setPromotionGoods, so edits made through
             * it affect this GoodsBean.
             */
            public PromotionGoodsBean getPromotionGoods() {
                return promotionGoods;
            }

            public void setPromotionGoods(PromotionGoodsBean promotionGoods) {
                this.promotionGoods = promotionGoods;
            }

            /**
             * Same shape as PromotionGoodsBeanX but a separate type, so code that reads group
             * prices at both the goods level and the attribute level has to handle each class on
             * its own.
             */
            public static class PromotionGoodsBean {

                private String groupPrice;

                public String getGroupPrice() {
                    return groupPrice;
                }

                public void setGroupPrice(String groupPrice) {
                    this.groupPrice = groupPrice;
                }
            }
        }
    }
}
