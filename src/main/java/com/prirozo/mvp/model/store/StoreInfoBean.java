/*
 * Holds a store-detail reply: status and message at the top, then a map holding the shop's profile
 * and its list of goods, whose items reuse AmallTJBean.ListBean. No field has a setter, so values
 * come only from a reflective parse such as Gson's, and any part the reply leaves out stays null.
 */
package com.prirozo.mvp.model.store;

import com.prirozo.mvp.model.AmallTJBean;

import java.util.List;

public class StoreInfoBean {

    private String status;
    private String message;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private ShopBean shop;
        private List<AmallTJBean.ListBean> goodsList;

        public ShopBean getShop() {
            return shop;
        }

        public List<AmallTJBean.ListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * Shop profile with every field a plain string; the share link and service hotline are
         * passed on as sent, with no check or formatting here.
         */
        public static class ShopBean {

            private String id;
            private String name;
            private String image;
            private String content;
            private String serviceHotline;
            private String shareUrl;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getContent() {
                return content;
            }

            public String getServiceHotline() {
                return serviceHotline;
            }

            public String getShareUrl() {
                return shareUrl;
            }
        }
    }
}
