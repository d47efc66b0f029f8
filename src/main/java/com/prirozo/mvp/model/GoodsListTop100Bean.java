/*
 * Response holder with a status and a list of goods entries. Most fields have getters, while
 * isDealer and sellerUserType are public fields that are read directly.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class GoodsListTop100Bean {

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
        private String title;
        private String imgOriginal;
        private String priceRange;
        private String clickCount;
        private String isTypeFlag;
        public String isDealer;
        /**
         * The value "3" equals ApiUrlBase.USER_BRAND_SHOPS, the brand shop seller type.
         */
        public String sellerUserType;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgOriginal() {
            return imgOriginal;
        }

        public String getPriceRange() {
            return priceRange;
        }

        public String getClickCount() {
            return clickCount;
        }

        public String getIsTypeFlag() {
            return isTypeFlag;
        }
    }
}
