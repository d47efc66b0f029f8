/*
 * Holds a status and a MapBean with two lists: systemList of SystemListBean items, each an appname
 * and app_img String, and hotGoods of HotGoodsBean items, each with an id, title, image, price,
 * click count and type flag.
 */
package com.prirozo.mvp.model.homefragment;

import java.util.List;

public class HomeFragmentBean {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        /**
         * Both lists stay null when unfilled.
         */
        private List<SystemListBean> systemList;
        private List<HotGoodsBean> hotGoods;

        public List<SystemListBean> getSystemList() {
            return systemList;
        }

        public List<HotGoodsBean> getHotGoods() {
            return hotGoods;
        }

        public static class SystemListBean {

            private String appname;
            private String app_img;

            public String getAppname() {
                return appname;
            }

            public String getApp_img() {
                return app_img;
            }
        }

        public static class HotGoodsBean {

            private String id;
            private String title;
            private String imgOriginal;
            /**
             * goodsPrice and clickCount are Strings, so they need parsing before arithmetic or
             * numeric sorting.
             */
            private String goodsPrice;
            private String clickCount;
            /**
             * Public with no getter, unlike the five private fields above, so callers read it
             * directly.
             */
            public String isTypeFlag;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImgOriginal() {
                return imgOriginal;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getClickCount() {
                return clickCount;
            }
        }
    }
}
