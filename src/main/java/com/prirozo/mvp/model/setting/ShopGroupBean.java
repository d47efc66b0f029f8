/*
 * Holds a paged list: a status, a message, an object with currentPage and totalPage, and entries
 * with cName, hName, dwprice, num and account as text. Page numbers are ints that read 0 when
 * absent.
 */
package com.prirozo.mvp.model.setting;

import java.util.List;

public class ShopGroupBean {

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

        /**
         * dwprice, num and account are text, so arithmetic on them needs parsing first, and
         * Double.parseDouble throws on null or non-numeric text.
         */
        private String cName;
        private String hName;
        private String dwprice;
        private String num;
        private String account;

        public String getCName() {
            return cName;
        }

        public String getHName() {
            return hName;
        }

        public String getDwprice() {
            return dwprice;
        }

        public String getNum() {
            return num;
        }

        public String getAccount() {
            return account;
        }
    }
}
