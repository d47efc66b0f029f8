/*
 * Response holder with a status, a message and a list of entries. Title, image, click count and
 * seller type have getters, while priceRange, isTypeFlag and isDealer are public fields that are
 * read directly.
 */
package com.prirozo.mvp.model;

import java.util.List;

public class AmallTJBean {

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

        private String id;
        private String title;
        private String imgOriginal;
        private String clickCount;
        /**
         * The value "3" matches ApiUrlBase.USER_BRAND_SHOPS, the brand shop type.
         */
        private String sellerUserType;
        public String priceRange;
        public String isTypeFlag;
        public String isDealer;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImgOriginal() {
            return imgOriginal;
        }

        public String getClickCount() {
            return clickCount;
        }

        public String getSellerUserType() {
            return sellerUserType;
        }
    }
}
