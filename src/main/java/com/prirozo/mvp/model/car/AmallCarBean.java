/*
 * Models a cart grouped by shop: MapBean holds a shopData list, each ShopDataBean carries a shop's
 * id, name and seller type, a groupChoice flag and a goodsData list, and each GoodsDataBean
 * carries one cart line with its ids, quantity, title, image, prices, flags, attribute variant
 * fields and an ActivityBean. Besides the public payType field, only groupChoice, cartNumber and
 * childChoice have setters, and the two boolean flags start false.
 */
package com.prirozo.mvp.model.car;

import java.util.List;

public class AmallCarBean {

    private String status;
    private String message;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        /**
         * Stays null when unfilled, so iterating shops needs a null check on this list.
         */
        private List<ShopDataBean> shopData;

        public List<ShopDataBean> getShopData() {
            return shopData;
        }

        public static class ShopDataBean {

            private String shopId;
            private String shopName;
            private String sellerUserType;
            /**
             * Nothing in this class ties groupChoice to the childChoice flags of its goods, so
             * keeping a shop's flag in step with its items is up to the caller; setting every
             * child true does not set this.
             */
            private boolean groupChoice;
            private List<GoodsDataBean> goodsData;

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getSellerUserType() {
                return sellerUserType;
            }

            public boolean isGroupChoice() {
                return groupChoice;
            }

            public void setGroupChoice(boolean groupChoice) {
                this.groupChoice = groupChoice;
            }

            public List<GoodsDataBean> getGoodsData() {
                return goodsData;
            }

            public static class GoodsDataBean {

                private String id;
                private String cartId;
                /**
                 * An int that starts at 0, and its setter checks nothing, so setCartNumber(-1)
                 * stores -1.
                 */
                private int cartNumber;
                private String title;
                private String imgOriginal;
                private String isTypeFlag;
                /**
                 * Prices are Strings; the attr-prefixed fields form a second set beside
                 * goodsPrice, prepayPrice and groupStatus, and this class does not choose between
                 * the two sets.
                 */
                private String goodsPrice;
                private String prepayPrice;
                private String groupStatus;
                /**
                 * isAttr is a String, so any test on it is a text comparison.
                 */
                private String isAttr;
                private String attrName;
                private String attrImg;
                private String attrIsTypeFlag;
                private String attrPrice;
                private String attrPrepayPrice;
                private String attrGroupStatus;
                /**
                 * Stays null when unfilled, so reading groupPrice through it needs a null check
                 * first.
                 */
                private ActivityBean activity;
                /**
                 * Public with no getter, unlike its neighbours, so callers reach it directly.
                 */
                public String payType;
                /**
                 * Per-line boolean, false until setChildChoice runs.
                 */
                private boolean childChoice;

                public String getId() {
                    return id;
                }

                public String getCartId() {
                    return cartId;
                }

                public int getCartNumber() {
                    return cartNumber;
                }

                public void setCartNumber(int cartNumber) {
                    this.cartNumber = cartNumber;
                }

                public String getTitle() {
                    return title;
                }

                public String getImgOriginal() {
                    return imgOriginal;
                }

                public String getIsTypeFlag() {
                    return isTypeFlag;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public String getPrepayPrice() {
                    return prepayPrice;
                }

                public String getGroupStatus() {
                    return groupStatus;
                }

                public String getIsAttr() {
                    return isAttr;
                }

                public String getAttrName() {
                    return attrName;
                }

                public String getAttrImg() {
                    return attrImg;
                }

                public String getAttrIsTypeFlag() {
                    return attrIsTypeFlag;
                }

                public String getAttrPrice() {
                    return attrPrice;
                }

                public String getAttrPrepayPrice() {
                    return attrPrepayPrice;
                }

                public String getAttrGroupStatus() {
                    return attrGroupStatus;
                }

                public ActivityBean getActivity() {
                    return activity;
                }

                public boolean isChildChoice() {
                    return childChoice;
                }

                public void setChildChoice(boolean childChoice) {
                    this.childChoice = childChoice;
                }

                public static class ActivityBean {

                    private String groupPrice;

                    public String getGroupPrice() {
                        return groupPrice;
                    }
                }
            }
        }
    }
}
