/*
 * Models a list of trade entries, each with an id, name, shop, creation time, buyer phone and
 * address, signature fields, online and jdStatus flags, a short list of ordered goods and a list
 * of ShigongListBean entries. Each ShigongListBean holds user id, name, image and type, a long
 * createTime, jdStatus and zjStatus, images, video, context, praise, isDz and shareUrl, plus a
 * list of PjListBean entries that each carry an id, a user id, a user name and context. The
 * trade's creation time is a string while the nested one is a long, so the two need different
 * handling.
 */
package com.prirozo.mvp.model.order;

import java.util.List;

public class TradeOrderBean {

    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String tid;
        private String tradeName;
        private String shopId;
        private String createTime;
        private String buypho;
        private String buyaddress;
        private String isSignature;
        private String clientSignatureImg;
        private String isonline;
        /**
         * ListBean and ShigongListBean each have their own jdStatus, and nothing here keeps the
         * two in step.
         */
        private String jdStatus;
        /**
         * clientSure and context are public with no getters, unlike the fields above.
         */
        public String clientSure;
        public String context;
        private List<OrderListBean> orderList;
        private List<ShigongListBean> shigongList;

        public String getTid() {
            return tid;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getShopId() {
            return shopId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBuypho() {
            return buypho;
        }

        public String getBuyaddress() {
            return buyaddress;
        }

        public String getIsSignature() {
            return isSignature;
        }

        public String getClientSignatureImg() {
            return clientSignatureImg;
        }

        public String getIsonline() {
            return isonline;
        }

        public String getJdStatus() {
            return jdStatus;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public List<ShigongListBean> getShigongList() {
            return shigongList;
        }

        /**
         * Only two public fields and no getters, far fewer than the line items in
         * MyOrderBean.ListBean.OrderListBean.
         */
        public static class OrderListBean {

            public String attrImg;
            public String goodsTitle;
        }

        public static class ShigongListBean {

            private String id;
            private String userId;
            private String userName;
            private String userImg;
            private String userType;
            /**
             * A primitive long that defaults to 0 when absent, unlike the String createTime of the
             * enclosing ListBean.
             */
            private long createTime;
            private String jdStatus;
            private String zjStatus;
            /**
             * images and video are single strings, and nothing here defines how several images
             * would be packed into one.
             */
            private String images;
            private String video;
            private String context;
            /**
             * praise is a string rather than a number and has no setter, so changing it locally
             * means parsing it and keeping the result elsewhere.
             */
            private String praise;
            private String isDz;
            private String shareUrl;
            /**
             * Null when absent; PjListBean has no setters, so its entries are read-only once
             * loaded.
             */
            private List<PjListBean> pjList;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserImg() {
                return userImg;
            }

            public String getUserType() {
                return userType;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getJdStatus() {
                return jdStatus;
            }

            public String getZjStatus() {
                return zjStatus;
            }

            public String getImages() {
                return images;
            }

            public String getVideo() {
                return video;
            }

            public String getContext() {
                return context;
            }

            public String getPraise() {
                return praise;
            }

            public String getIsDz() {
                return isDz;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public List<PjListBean> getPjList() {
                return pjList;
            }

            public static class PjListBean {

                private String id;
                private String userId;
                /**
                 * Each entry names its own user, separate from the enclosing ShigongListBean's
                 * user.
                 */
                private String userName;
                private String context;

                public String getId() {
                    return id;
                }

                public String getUserId() {
                    return userId;
                }

                public String getUserName() {
                    return userName;
                }

                public String getContext() {
                    return context;
                }
            }
        }
    }
}
