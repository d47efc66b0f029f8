/*
 * Detail response: ObjectBean holds one record's name, tel, address, remark and a public pricename
 * field. The list holds that record's orders, with tid, title, count, total and creation time, all
 * as strings.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class InfoLibDetailsBean {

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

    public static class ObjectBean {

        private String name;
        private String tel;
        private String address;
        private String remark;
        /**
         * Public with no getter, unlike its neighbours, so it is read directly as a field.
         */
        public String pricename;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }
    }

    public static class ListBean {

        private String tid;
        private String goodsTitle;
        /**
         * num and sumPrice are strings; parse both before computing anything, such as checking a
         * total against a count.
         */
        private String num;
        private String sumPrice;
        private String createTime;

        public String getTid() {
            return tid;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getNum() {
            return num;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
