/*
 * Holds a status and a MapBean pairing one ShopBean, whose eight String fields describe a single
 * shop, with an int projectNum; values come out through getters only.
 */
package com.prirozo.mvp.model;

public class SellerDetailBean {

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
         * Reading a shop field takes getMap().getShop(), and either step returns null when
         * unfilled.
         */
        private ShopBean shop;
        /**
         * An int, so an unfilled count reads 0 rather than null, unlike the String projectNum in
         * ScanBuilder.
         */
        private int projectNum;

        public ShopBean getShop() {
            return shop;
        }

        public int getProjectNum() {
            return projectNum;
        }

        public static class ShopBean {

            /**
             * id, image and yyzzImage are plain Strings; no format or null check is applied here.
             */
            private String id;
            private String name;
            private String title;
            private String image;
            private String ttdesc;
            private String address;
            private String serviceHotline;
            private String yyzzImage;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getTtdesc() {
                return ttdesc;
            }

            public String getAddress() {
                return address;
            }

            public String getServiceHotline() {
                return serviceHotline;
            }

            public String getYyzzImage() {
                return yyzzImage;
            }
        }
    }
}
