/*
 * Holds one page of trade records as nested plain objects: a status string, a page object with
 * only the current page number, and a list of trades, each with its own list of order lines.
 * Nothing in these classes assigns a private field. Every getter therefore returns null, or 0 for
 * currentPage, unless the fields are filled from outside the class. No getter copies or checks
 * what it returns.
 */
package com.prirozo.ui.activity.onlineservice.onlineorder;

import java.util.List;

public class TradeManageBean {

    private String status;
    private ObjectBean object;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only the current page index is kept, with no total, so this object alone does not show
     * whether more pages follow.
     */
    public static class ObjectBean {

        private int currentPage;

        public int getCurrentPage() {
            return currentPage;
        }
    }

    public static class ListBean {

        private String tid;
        private String tradeName;
        private String shopId;
        private String createTime;
        private String buypho;
        private String buyaddress;
        private String province;
        private String city;
        private String district;
        private String address;
        private String isonline;
        private String isSignature;
        private String clientSignatureImg;
        private String jdStatus;
        /**
         * clientSure and context are public and have no getters, unlike the other fields, so they
         * are read and written directly.
         */
        public String clientSure;
        public String context;
        /**
         * getOrderList returns this list itself, so changes a caller makes to it show up in the
         * bean.
         */
        private List<OrderListBean> orderList;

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

        public String getIsonline() {
            return isonline;
        }

        public String getIsSignature() {
            return isSignature;
        }

        public String getClientSignatureImg() {
            return clientSignatureImg;
        }

        public String getJdStatus() {
            return jdStatus;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * Each order line carries its own tid field besides the one on the enclosing ListBean.
         */
        public static class OrderListBean {

            private String tid;
            private String goodsTitle;
            private String attrImg;

            public String getTid() {
                return tid;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getAttrImg() {
                return attrImg;
            }
        }
    }
}
