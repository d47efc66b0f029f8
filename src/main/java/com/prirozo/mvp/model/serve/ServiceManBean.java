/*
 * Holds a status, a message and a map whose only value is a shop with name, image, address, flag
 * and ttdesc as text. Reading the shop takes two steps, getMap then getShop, and either may return
 * null when absent.
 */
package com.prirozo.mvp.model.serve;

public class ServiceManBean {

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

        public ShopBean getShop() {
            return shop;
        }

        public static class ShopBean {

            private String name;
            private String image;
            private String address;
            /**
             * flag is text, not boolean, so any test on it is a string comparison.
             */
            private String flag;
            private String ttdesc;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getAddress() {
                return address;
            }

            public String getFlag() {
                return flag;
            }

            public String getTtdesc() {
                return ttdesc;
            }
        }
    }
}
