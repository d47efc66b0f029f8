/*
 * Holds a bank-card list reply: a status and a list of cards, each with an id, card name, card
 * number, card type and sort value.
 */
package com.prirozo.mvp.model.wallet;

import java.util.List;

public class BankCardActivityBean {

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
        private String cardName;
        private String cardNo;
        private String cardType;
        /**
         * A string like every other card field; nothing here parses it or orders cards by it.
         */
        private String sort;

        public String getId() {
            return id;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardType() {
            return cardType;
        }

        public String getSort() {
            return sort;
        }
    }
}
