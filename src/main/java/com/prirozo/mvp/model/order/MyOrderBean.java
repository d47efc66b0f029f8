/*
 * Models a paged order list: status and message, an ObjectBean with current and total page
 * numbers, and a list of orders. Each order holds ids, state strings, the receiver's contact and
 * address, a creation time and three money totals, plus its own list of line items with goods,
 * chosen attribute, price, prepay amount and quantity. Amounts and counts are all strings, so any
 * arithmetic means parsing them first.
 */
package com.prirozo.mvp.model.order;

import java.util.List;

public class MyOrderBean {

    private String status;
    private String message;
    private ObjectBean object;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjectBean getObject() {
        return object;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ObjectBean {

        /**
         * Missing page fields read as 0, not null, because they are ints.
         */
        private int currentPage;
        private int totalPage;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }

    public static class ListBean {

        private String id;
        private String tid;
        /**
         * status, payStatus and groupStatus are separate state strings, and this class defines no
         * values for any of them.
         */
        private String status;
        private String payStatus;
        private String groupStatus;
        private String remark;
        private String receiver;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;
        private String createTime;
        /**
         * The three totals are plain strings, and nothing here sums orderList to check them.
         */
        private String paySumMoney;
        private String paySumPrepayMoney;
        private String discountSumMoney;
        /**
         * customerId through finishTime are public with no getters, so they are read and written
         * directly.
         */
        public String customerId;
        public String serviceNetworkId;
        public String expNo;
        public String payTime;
        public String finishTime;
        /**
         * Null rather than empty when absent; each entry is one OrderListBean.
         */
        private List<OrderListBean> orderList;

        public String getId() {
            return id;
        }

        public String getTid() {
            return tid;
        }

        public String getStatus() {
            return status;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getGroupStatus() {
            return groupStatus;
        }

        public String getRemark() {
            return remark;
        }

        public String getReceiver() {
            return receiver;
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

        public String getCreateTime() {
            return createTime;
        }

        public String getPaySumMoney() {
            return paySumMoney;
        }

        public String getPaySumPrepayMoney() {
            return paySumPrepayMoney;
        }

        public String getDiscountSumMoney() {
            return discountSumMoney;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public static class OrderListBean {

            private String goodsId;
            private String goodsTitle;
            private String attrImg;
            private String buyAttr;
            private String goodsPrice;
            private String prepayMoney;
            /**
             * Quantity is kept as a string, so multiplying it by goodsPrice means parsing both.
             */
            private String goodsNumber;
            /**
             * payType is the only public field of the line item and has no getter.
             */
            public String payType;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getAttrImg() {
                return attrImg;
            }

            public String getBuyAttr() {
                return buyAttr;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getPrepayMoney() {
                return prepayMoney;
            }

            public String getGoodsNumber() {
                return goodsNumber;
            }
        }
    }
}
