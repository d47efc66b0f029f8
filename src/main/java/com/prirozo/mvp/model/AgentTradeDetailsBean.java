/*
 * Trade details response: ObjectBean holds one trade's receiver, address, seller, agent and
 * payment totals plus its orderList, and MapBean holds a single feeDouble string. Nearly every
 * value is a string, money included, and the fields that have getters have no setters.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class AgentTradeDetailsBean {

    private String status;
    private ObjectBean object;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public ObjectBean getObject() {
        return object;
    }

    public MapBean getMap() {
        return map;
    }

    public static class ObjectBean {

        private String tid;
        private String serviceNetworkId;
        private String receiver;
        private String mobile;
        private String city;
        private String address;
        private String sellerUser;
        private String agentUserId;
        /**
         * Trade totals are strings; nothing here computes them from the per-order prices.
         */
        private String paySumMoney;
        private String paySumPrepayMoney;
        /**
         * Null when the response has no orders, so check for null before iterating.
         */
        private List<OrderListBean> orderList;

        public String getTid() {
            return tid;
        }

        public String getServiceNetworkId() {
            return serviceNetworkId;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getSellerUser() {
            return sellerUser;
        }

        public String getAgentUserId() {
            return agentUserId;
        }

        public String getPaySumMoney() {
            return paySumMoney;
        }

        public String getPaySumPrepayMoney() {
            return paySumPrepayMoney;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public static class OrderListBean {

            /**
             * Public with no getter, unlike the other fields, so it is read directly as the field.
             */
            public String agentPrice;
            private String goodsTitle;
            private String buyAttr;
            private String attrImg;
            /**
             * The prepayment for each order, beside the trade-wide paySumPrepayMoney in
             * ObjectBean.
             */
            private String prepayMoney;
            private String payType;

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getBuyAttr() {
                return buyAttr;
            }

            public String getAttrImg() {
                return attrImg;
            }

            public String getPrepayMoney() {
                return prepayMoney;
            }

            public String getPayType() {
                return payType;
            }
        }
    }

    public static class MapBean {

        /**
         * Public and read directly; despite its name it is a String, so parse it before doing
         * arithmetic.
         */
        public String feeDouble;
    }
}
