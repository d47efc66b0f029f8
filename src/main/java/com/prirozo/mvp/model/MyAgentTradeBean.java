/*
 * Holds a status, a message and a list of trade records; each ListBean carries ids, a type, a time
 * and a paid amount plus its own orderList of OrderListBean items, giving a two-level list of
 * trades and their goods.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class MyAgentTradeBean {

    private String status;
    private String message;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * tid appears on both ListBean and OrderListBean; the two types share no code, so nothing
         * here links an order line to its trade beyond comparing these strings.
         */
        private String tid;
        private String type;
        private String createTime;
        /**
         * The amount is kept as a String; parse it before summing.
         */
        private String paySumMoney;
        private String agentUserId;
        private String agentGoodsId;
        private List<OrderListBean> orderList;

        public String getTid() {
            return tid;
        }

        public String getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPaySumMoney() {
            return paySumMoney;
        }

        public String getAgentUserId() {
            return agentUserId;
        }

        public String getAgentGoodsId() {
            return agentGoodsId;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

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
