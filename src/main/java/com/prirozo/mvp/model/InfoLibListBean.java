/*
 * Response holder with a status and a list of records, each with id, name, tel, address, pricename
 * and remark strings. Every field has a getter and none has a setter.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class InfoLibListBean {

    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String tel;
        private String address;
        /**
         * Here pricename has a getter, while InfoLibDetailsBean.ObjectBean exposes the same value
         * as a public field.
         */
        private String pricename;
        private String remark;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getPricename() {
            return pricename;
        }

        public String getRemark() {
            return remark;
        }
    }
}
