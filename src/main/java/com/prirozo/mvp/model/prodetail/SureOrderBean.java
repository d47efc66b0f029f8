/*
 * Models a reply with status, message and a MapBean holding cart ids, one address and per-shop
 * data. Each shop groups its goods, service-network shops and customers, and holds an
 * itemprepricesum BigDecimal that can be replaced through a setter. Each goods entry carries base
 * and attribute prices as floats, several flags, an optional activity group price and a coupon
 * list, and its three itemcoupon fields are also writable. MapBean and every class nested in it
 * implement Serializable while the outer SureOrderBean does not, so only MapBean can go through
 * Java serialization.
 */
package com.prirozo.mvp.model.prodetail;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SureOrderBean {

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

    /**
     * Serializable with no serialVersionUID, so the JVM derives one from the class shape; adding,
     * removing or retyping a field changes it, and data serialized before the change then fails to
     * deserialize.
     */
    public static class MapBean implements Serializable {

        /**
         * cartIds is a single string, not a list, so splitting it into ids is left to the caller.
         */
        private String cartIds;
        /**
         * Null when absent, so getUAddress() needs a null check before its contact fields are
         * read.
         */
        private UAddressBean uAddress;
        /**
         * One entry per shop; null when absent.
         */
        private List<ShopDataBean> shopData;

        public String getCartIds() {
            return cartIds;
        }

        public UAddressBean getUAddress() {
            return uAddress;
        }

        public List<ShopDataBean> getShopData() {
            return shopData;
        }

        /**
         * Same fields as SchemeOrder.MapBean.AddressBean but Serializable, so the two types are
         * swapped only by copying values.
         */
        public static class UAddressBean implements Serializable {

            private String id;
            private String contextName;
            private String mobile;
            private String province;
            private String city;
            private String district;
            private String address;

            public String getId() {
                return id;
            }

            public String getContextName() {
                return contextName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class ShopDataBean implements Serializable {

            private String shopId;
            private String shopName;
            private String sellerUserId;
            private String sellerUserType;
            /**
             * A BigDecimal, unlike the float prices of GoodsDataBean; it is null until loaded or
             * set, so any sum must handle null before calling add.
             */
            private BigDecimal itemprepricesum;
            /**
             * Serializing a ShopDataBean also writes these lists, so their runtime list classes
             * and elements must be serializable too.
             */
            private List<GoodsDataBean> goodsData;
            /**
             * Each shop carries its own service-network and customer lists, not shared with other
             * shops.
             */
            private List<ServiceNetworkShopBeanX> serviceNetworkShop;
            private List<CustomerListBean> customerList;

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getSellerUserId() {
                return sellerUserId;
            }

            public String getSellerUserType() {
                return sellerUserType;
            }

            public BigDecimal getItemprepricesum() {
                return itemprepricesum;
            }

            /**
             * The only setter on ShopDataBean, letting a caller overwrite the shop total after the
             * reply is loaded.
             */
            public void setItemprepricesum(BigDecimal itemprepricesum) {
                this.itemprepricesum = itemprepricesum;
            }

            public List<GoodsDataBean> getGoodsData() {
                return goodsData;
            }

            public List<ServiceNetworkShopBeanX> getServiceNetworkShop() {
                return serviceNetworkShop;
            }

            public List<CustomerListBean> getCustomerList() {
                return customerList;
            }

            public static class GoodsDataBean implements Serializable {

                private String id;
                private String title;
                private String imgOriginal;
                private String isAttr;
                private String attrId;
                private String attrName;
                private String attrImg;
                /**
                 * Quantity as an int, 0 when absent.
                 */
                private int cartNumber;
                /**
                 * Base values stored as floats, 0.0 when absent; attrPrice, attrPrepayPrice and
                 * attrYfdjNum hold attribute-level counterparts, and nothing here picks between
                 * the two sets.
                 */
                private float goodsPrice;
                private float prepayPrice;
                private float yfdjNum;
                private float attrPrice;
                private float attrPrepayPrice;
                private float attrYfdjNum;
                /**
                 * isTypeFlag, groupStatus and their attr-prefixed twins are strings with no values
                 * defined here, and groupFlag has no attr-level twin.
                 */
                private String isTypeFlag;
                private String attrIsTypeFlag;
                private String groupStatus;
                private String attrGroupStatus;
                private String groupFlag;
                /**
                 * Null when the goods entry has no activity, and getActivity().getGroupPrice()
                 * then throws, so check for null first.
                 */
                private ActivityBean activity;
                /**
                 * Serializing a goods entry also writes this list, so CouponListBean must be
                 * serializable for that to succeed; the list is null when absent.
                 */
                private List<CouponListBean> couponList;
                /**
                 * itemcouponid, itemcouponproid and itemcouponprice are the only writable fields
                 * of a goods entry; they start as null, null and 0.0, so a price of 0.0 looks the
                 * same as an unset one.
                 */
                private String itemcouponid;
                private String itemcouponproid;
                private float itemcouponprice;
                /**
                 * payType and isTypeFlagMs are public with no accessors.
                 */
                public String payType;
                public String isTypeFlagMs;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getImgOriginal() {
                    return imgOriginal;
                }

                public String getIsAttr() {
                    return isAttr;
                }

                public String getAttrId() {
                    return attrId;
                }

                public String getAttrName() {
                    return attrName;
                }

                public String getAttrImg() {
                    return attrImg;
                }

                public int getCartNumber() {
                    return cartNumber;
                }

                public float getGoodsPrice() {
                    return goodsPrice;
                }

                public float getPrepayPrice() {
                    return prepayPrice;
                }

                public float getYfdjNum() {
                    return yfdjNum;
                }

                public float getAttrPrice() {
                    return attrPrice;
                }

                public float getAttrPrepayPrice() {
                    return attrPrepayPrice;
                }

                public float getAttrYfdjNum() {
                    return attrYfdjNum;
                }

                public String getIsTypeFlag() {
                    return isTypeFlag;
                }

                public String getAttrIsTypeFlag() {
                    return attrIsTypeFlag;
                }

                public String getGroupStatus() {
                    return groupStatus;
                }

                public String getAttrGroupStatus() {
                    return attrGroupStatus;
                }

                public String getGroupFlag() {
                    return groupFlag;
                }

                public ActivityBean getActivity() {
                    return activity;
                }

                public List<CouponListBean> getCouponList() {
                    return couponList;
                }

                public String getItemcouponid() {
                    return itemcouponid;
                }

                public void setItemcouponid(String itemcouponid) {
                    this.itemcouponid = itemcouponid;
                }

                public String getItemcouponproid() {
                    return itemcouponproid;
                }

                public void setItemcouponproid(String itemcouponproid) {
                    this.itemcouponproid = itemcouponproid;
                }

                public float getItemcouponprice() {
                    return itemcouponprice;
                }

                public void setItemcouponprice(float itemcouponprice) {
                    this.itemcouponprice = itemcouponprice;
                }

                public static class ActivityBean implements Serializable {

                    /**
                     * A float that reads 0.0 when absent, the same as a real zero price.
                     */
                    private float groupPrice;

                    public float getGroupPrice() {
                        return groupPrice;
                    }
                }
            }

            /**
             * Has the same fields as SchemeOrder.MapBean.ServiceNetworkShopBeanX but is a separate
             * Serializable type, so the two are not interchangeable.
             */
            public static class ServiceNetworkShopBeanX implements Serializable {

                private String id;
                private String name;
                /**
                 * A primitive int, 0 when absent.
                 */
                private int sType;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getSType() {
                    return sType;
                }
            }

            /**
             * Has the same fields as SchemeOrder's CustomerListBean, but is a separate
             * Serializable type.
             */
            public static class CustomerListBean implements Serializable {

                private String id;
                private String name;
                private String tel;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getTel() {
                    return tel;
                }
            }
        }
    }
}
